/*
 * Provides the injector for DAppFragment: the builder is keyed by the DAppFragment class in the
 * factory map, and on injection it is seeded with the fragment and built into a FragmentScope
 * subcomponent using DappModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindNodeFragment.DAppFragmentSubcomponent.class)
public abstract class BuildersModule_BindNodeFragment {
    private BuildersModule_BindNodeFragment() {
    }

    /**
     * The map key, not the module or method name, decides which fragment class this factory
     * serves.
     */
    @Binds
    @IntoMap
    @ClassKey(org.ixribex.newpay.android.views.home.DAppFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindNodeFragment.DAppFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent(modules = DappModule.class)
    public interface DAppFragmentSubcomponent extends AndroidInjector<org.ixribex.newpay.android.views.home.DAppFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<org.ixribex.newpay.android.views.home.DAppFragment> {
        }
    }
}
