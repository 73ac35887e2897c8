package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.inject.token.TokenHoldersFragment;

/**
 * Binds the injector of TokenHoldersFragment, the holders tab of a token's detail.
 */
@dagger.Module(subcomponents = BuildersModule_BindHoldersFragment.HoldersFragmentSubcomponent.class)
public abstract class BuildersModule_BindHoldersFragment {
    private BuildersModule_BindHoldersFragment() {
    }

    /**
     * Keyed by TokenHoldersFragment's exact class; a subclass would not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(TokenHoldersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HoldersFragmentSubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected fragment, shared only within that fragment.
     */
    @FragmentScope
    @Subcomponent(modules = TokensModule.class)
    public interface HoldersFragmentSubcomponent extends AndroidInjector<TokenHoldersFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TokenHoldersFragment> {
        }
    }
}
