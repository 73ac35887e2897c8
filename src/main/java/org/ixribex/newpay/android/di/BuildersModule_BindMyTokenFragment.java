/*
 * Supplies the per-fragment injector for TokenListFragment: the builder is registered in the
 * class-keyed factory map and, on injection, is seeded with the fragment and built into a
 * FragmentScope subcomponent using TokensModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.pager.fragments.TokenListFragment;

@dagger.Module(subcomponents = BuildersModule_BindMyTokenFragment.MyTokenFragmentSubcomponent.class)
public abstract class BuildersModule_BindMyTokenFragment {
    private BuildersModule_BindMyTokenFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(TokenListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindMyTokenFragment.MyTokenFragmentSubcomponent.Builder builder);

    /**
     * Other fragment subcomponents in this package also install TokensModule, but scoped instances
     * are kept per built subcomponent, not shared between them.
     */
    @FragmentScope
    @Subcomponent(modules = TokensModule.class)
    public interface MyTokenFragmentSubcomponent extends AndroidInjector<TokenListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TokenListFragment> {
        }
    }
}
