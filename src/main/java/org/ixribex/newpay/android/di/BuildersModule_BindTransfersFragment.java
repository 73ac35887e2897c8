/*
 * Makes TokenTransfersFragment injectable by registering a fragment-scoped child graph from
 * TokensModule under that fragment's class.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.inject.token.TokenTransfersFragment;

/**
 * This is required to inject subcomponents into fragments
 */
@Module(subcomponents = BuildersModule_BindTransfersFragment.TransfersFragmentSubcomponent.class)
public abstract class BuildersModule_BindTransfersFragment {

    private BuildersModule_BindTransfersFragment() {}

    /**
     * The map key is TokenTransfersFragment even though the subcomponent is named
     * TransfersFragment; lookup uses only the key class.
     */
    @Binds
    @IntoMap
    @ClassKey(TokenTransfersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransfersFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent (modules = { TokensModule.class } )
    public interface TransfersFragmentSubcomponent extends AndroidInjector<TokenTransfersFragment> {
        // The builder seeds the fragment instance into the graph so TokensModule bindings may
        // depend on it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TokenTransfersFragment> {

        }
    }
}
