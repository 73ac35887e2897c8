/*
 * Lets ReceivedFragment be injected: its builder is keyed by the fragment class in the injector
 * factory map, and each injection builds a FragmentScope subcomponent, seeded with the fragment,
 * whose bindings come from RedPocketModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.redpocket.ReceivedFragment;

@dagger.Module(subcomponents = BuildersModule_BindReceivedFragment.ReceivedFragmentSubcomponent.class)
public abstract class BuildersModule_BindReceivedFragment {
    private BuildersModule_BindReceivedFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(org.ixribex.newpay.android.views.redpocket.ReceivedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindReceivedFragment.ReceivedFragmentSubcomponent.Builder builder);

    /**
     * RedPocketModule is also installed for activity subcomponents; here any FragmentScope
     * bindings in it are held once per built subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = RedPocketModule.class)
    public interface ReceivedFragmentSubcomponent extends AndroidInjector<ReceivedFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReceivedFragment> {
        }
    }
}
