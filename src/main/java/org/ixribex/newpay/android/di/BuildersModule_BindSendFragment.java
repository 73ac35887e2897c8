/*
 * Registers member injection for the redpocket SendFragment: its builder is keyed by that fragment
 * class in the factory map, and each injection builds a FragmentScope subcomponent seeded with the
 * fragment and using RedPocketModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindSendFragment.SendFragmentSubcomponent.class)
public abstract class BuildersModule_BindSendFragment {
    private BuildersModule_BindSendFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(org.ixribex.newpay.android.views.redpocket.SendFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindSendFragment.SendFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent(modules = RedPocketModule.class)
    public interface SendFragmentSubcomponent extends AndroidInjector<org.ixribex.newpay.android.views.redpocket.SendFragment> {
        /**
         * Dagger generates the concrete builder; the seeded fragment becomes a binding that
         * RedPocketModule can depend on.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<org.ixribex.newpay.android.views.redpocket.SendFragment> {
        }
    }
}
