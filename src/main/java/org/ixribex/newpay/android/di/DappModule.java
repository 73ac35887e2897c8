/*
 * Declares a Dagger module whose single @Provides method builds a DappViewModelFactory. It passes
 * a NewpayService, a PreferenceRepository, a DappRepositoryImpl and a Picasso instance to the
 * constructor in that order.
 */
package org.ixribex.newpay.android.di;

import com.squareup.picasso.Picasso;

import dagger.Provides;

import org.ixribex.newpay.android.data.repository.DappRepositoryImpl;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.DappViewModelFactory;

@dagger.Module
public class DappModule {

    @Provides
    DappViewModelFactory provideNodeViewModelFactory(NewpayService service, PreferenceRepository profileRepositoryType, DappRepositoryImpl accountRepository, Picasso picasso) {
        // The method has no scope annotation, so Dagger calls it for each request for
        // DappViewModelFactory, and each call returns a new instance.
        return new DappViewModelFactory(service, profileRepositoryType, accountRepository, picasso);

    }
}
