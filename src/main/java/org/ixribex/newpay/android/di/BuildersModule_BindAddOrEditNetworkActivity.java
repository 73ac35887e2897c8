/*
 * Lets AddOrEditNetworkActivity be injected through a child subcomponent that draws its bindings
 * from NetworkInfoModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.settings.AddOrEditNetworkActivity;

/**
 * Naming the subcomponent here makes it a child of whichever component includes this module, so it
 * can use the parent's bindings.
 */
@dagger.Module(subcomponents = BuildersModule_BindAddOrEditNetworkActivity.AddOrEditNetworkActivitySubcomponent.class)
public abstract class BuildersModule_BindAddOrEditNetworkActivity {
    /**
     * Never instantiated; Dagger only reads the abstract declaration.
     */
    private BuildersModule_BindAddOrEditNetworkActivity() {
    }

    /**
     * Keyed by AddOrEditNetworkActivity's exact class; a subclass would not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(AddOrEditNetworkActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddOrEditNetworkActivitySubcomponent.Builder builder);

    /**
     * Each injection builds a fresh subcomponent, so scoped objects last for one activity
     * instance.
     */
    @ActivityScope
    @Subcomponent(modules = NetworkInfoModule.class)
    public interface AddOrEditNetworkActivitySubcomponent extends AndroidInjector<AddOrEditNetworkActivity> {
        /**
         * The activity passed in becomes a bound instance that NetworkInfoModule's providers can
         * ask for.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddOrEditNetworkActivity> {
        }
    }
}
