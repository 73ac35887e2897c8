/*
 * Lets TokenCollectionFragment be member-injected: its subcomponent builder is filed under the
 * fragment's class in the injector factory map, and each injection builds a fresh subcomponent
 * backed by TokensModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.pager.fragments.TokenCollectionFragment;

@dagger.Module(subcomponents = BuildersModule_BindMyEVTFragment.MyEVTFragmentSubcomponent.class)
public abstract class BuildersModule_BindMyEVTFragment {
    private BuildersModule_BindMyEVTFragment() {
    }

    /**
     * Another ClassKey entry for TokenCollectionFragment in the same map would fail the Dagger
     * build, since map keys must be unique.
     */
    @Binds
    @IntoMap
    @ClassKey(TokenCollectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindMyEVTFragment.MyEVTFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent(modules = TokensModule.class)
    public interface MyEVTFragmentSubcomponent extends AndroidInjector<TokenCollectionFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TokenCollectionFragment> {
        }
    }
}
