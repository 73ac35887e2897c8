/*
 * Makes TransactionFragment injectable by registering a fragment-scoped child graph from
 * TransactionsModule, keyed by the fragment class.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.transaction.TransactionFragment;

/**
 * This is required to inject subcomponents into fragments
 */
@Module(subcomponents = BuildersModule_BindTransactionFragment.TransactionFragmentSubcomponent.class)
public abstract class BuildersModule_BindTransactionFragment {

    private BuildersModule_BindTransactionFragment() {}

    /**
     * The fragment's injector looks up this factory by the fragment's runtime class; without it,
     * injection of TransactionFragment throws.
     */
    @Binds
    @IntoMap
    @ClassKey(TransactionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransactionFragmentSubcomponent.Builder builder);

    /**
     * FragmentScope gives each fragment instance its own copies of scoped TransactionsModule
     * bindings.
     */
    @FragmentScope
    @Subcomponent (modules = { TransactionsModule.class } )
    public interface TransactionFragmentSubcomponent extends AndroidInjector<TransactionFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TransactionFragment> {

        }
    }

}
