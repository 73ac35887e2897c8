/*
 * Declares two bindings that form a chain: a NewpayService is wrapped in a new MiningApi, and that
 * MiningApi is wrapped in a new MiningViewModelFactory.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.MiningApi;

import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.MiningViewModelFactory;

@dagger.Module
public class MiningModule {

    @Provides
    public MiningApi provideMiningInteract(NewpayService newpayService) {
        return new MiningApi(newpayService);
    }

    /**
     * This receives whatever MiningApi binding is in scope, which in this module is the one built
     * above.
     */
    @Provides
    public MiningViewModelFactory provideMiningViewModelFactory(
            MiningApi mining) {
        return new MiningViewModelFactory(mining);
    }
}
