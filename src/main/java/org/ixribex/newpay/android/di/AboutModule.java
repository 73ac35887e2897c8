package org.ixribex.newpay.android.di;

import dagger.Provides;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.AboutViewModelFactory;

/**
 * The about screen (AboutActivity): its view model factory, over the backend service and the
 * preferences.
 */
@dagger.Module
public class AboutModule {

    @Provides
    AboutViewModelFactory provideAboutViewModelFactory(
            NewpayService newpayService,
            PreferenceRepository preferenceRepository) {
        return new AboutViewModelFactory(newpayService, preferenceRepository);
    }
}
