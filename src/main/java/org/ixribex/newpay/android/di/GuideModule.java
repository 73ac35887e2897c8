/*
 * Declares the bindings for GuideViewModelFactory. A NewpayService is wrapped separately into a
 * FaucetInteract and into a VerifyCaptchaInteract, and those two interacts plus a
 * PreferenceRepository are passed to a new view model factory. No method is scoped, so each
 * request builds new objects.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.FaucetInteract;
import api.VerifyCaptchaInteract;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.GuideViewModelFactory;

@dagger.Module
public class GuideModule {
    @Provides
    public FaucetInteract provideFaucetInteract(NewpayService service) {
        return new FaucetInteract(service);
    }

    @Provides
    public VerifyCaptchaInteract provideVerifyCaptchaInteract(NewpayService service) {
        return new VerifyCaptchaInteract(service);
    }

    /**
     * The two interacts come from separate service lookups, so they share one NewpayService only
     * if that binding returns the same instance each time.
     */
    @Provides
    public GuideViewModelFactory provideGuideViewModelFactory(FaucetInteract faucetInteract,
                                                       VerifyCaptchaInteract verifyCaptchaInteract,
                                                       PreferenceRepository preferenceRepository) {
        return new GuideViewModelFactory(faucetInteract, verifyCaptchaInteract, preferenceRepository);
    }
}
