/*
 * Supplies GuideViewModel instances to a ViewModelProvider, giving each one the faucet interactor,
 * captcha interactor and preference repository passed to this factory.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.FaucetInteract;
import api.VerifyCaptchaInteract;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;

public class GuideViewModelFactory implements ViewModelProvider.Factory{


    private FaucetInteract mFaucetInteract;
    private VerifyCaptchaInteract mVerifyCaptchaInteract;
    private PreferenceRepository preferenceRepositoryType;

    public GuideViewModelFactory(FaucetInteract mFaucetInteract,
                                 VerifyCaptchaInteract mVerifyCaptchaInteract,
                                 PreferenceRepository preferenceRepositoryType) {
        this.mFaucetInteract = mFaucetInteract;
        this.mVerifyCaptchaInteract = mVerifyCaptchaInteract;
        this.preferenceRepositoryType = preferenceRepositoryType;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not inspected: every call returns a new GuideViewModel cast to T, and all
        // of them share the same three dependencies.
        return (T) new GuideViewModel(mFaucetInteract, mVerifyCaptchaInteract, preferenceRepositoryType);
    }
}
