/*
 * Registers an activity-scoped child graph from TransactionDetailModule that Dagger uses to inject
 * TransactionDetailActivity.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.transaction.TransactionDetailActivity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindTransactionDetailModule.TransactionDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindTransactionDetailModule {

    private BuildersModule_BindTransactionDetailModule() {}

    /**
     * Binds the builder as this activity's AndroidInjector.Factory; the same
     * TransactionDetailModule also backs the token transaction detail screen, each with its own
     * subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(TransactionDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransactionDetailActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent (modules = { TransactionDetailModule.class } )
    public interface TransactionDetailActivitySubcomponent extends AndroidInjector<TransactionDetailActivity> {
        // The builder seeds the activity into the graph and builds a new subcomponent for each
        // injection.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TransactionDetailActivity> {

        }
    }

}
