/*
 * Registers TransactionsActivity for Dagger injection with a child graph from TransactionsModule,
 * the same module the transaction fragment's graph uses.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.transaction.TransactionsActivity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindTransactionsModule.TransactionsActivitySubcomponent.class)
public abstract class BuildersModule_BindTransactionsModule {

    private BuildersModule_BindTransactionsModule() {}

    /**
     * Adds the builder to the map from activity class to injector factory that is consulted at
     * injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(TransactionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransactionsActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent (modules = { TransactionsModule.class } )
    public interface TransactionsActivitySubcomponent extends AndroidInjector<TransactionsActivity> {
        // Each injection builds a new subcomponent, seeded with the activity instance.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TransactionsActivity> {

        }
    }
}
