package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.pager.fragments.Nrc7TokenListFragment;

/**
 * Binds the injector of Nrc7TokenListFragment, the collection (NRC-7) tab of the wallet.
 */
@dagger.Module(subcomponents = BuildersModule_BindMyCollectionFragment.MyCollectionFragmentSubcomponent.class)
public abstract class BuildersModule_BindMyCollectionFragment {
    private BuildersModule_BindMyCollectionFragment() {
    }

    /**
     * Keyed by Nrc7TokenListFragment's exact class; a subclass would not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(Nrc7TokenListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyCollectionFragmentSubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected fragment, shared only within that fragment.
     */
    @FragmentScope
    @Subcomponent(modules = TokensModule.class)
    public interface MyCollectionFragmentSubcomponent extends AndroidInjector<Nrc7TokenListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Nrc7TokenListFragment> {
        }
    }
}
