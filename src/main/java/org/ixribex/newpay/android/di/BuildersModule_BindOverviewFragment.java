/*
 * Makes TokenOverviewFragment injectable: its subcomponent builder is filed under the fragment's
 * class in the injector factory map, and each injection builds a FragmentScope subcomponent seeded
 * with the fragment and backed by TokensModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.inject.token.TokenOverviewFragment;

@dagger.Module(subcomponents = BuildersModule_BindOverviewFragment.OverviewFragmentSubcomponent.class)
public abstract class BuildersModule_BindOverviewFragment {
    private BuildersModule_BindOverviewFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(TokenOverviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindOverviewFragment.OverviewFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent(modules = TokensModule.class)
    public interface OverviewFragmentSubcomponent extends AndroidInjector<TokenOverviewFragment> {
        /**
         * The type argument here must stay TokenOverviewFragment, matching the subcomponent and
         * the class key above.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TokenOverviewFragment> {
        }
    }
}
