/*
 * Registers a child graph built from SwitchNetworkModule that Dagger uses to inject
 * SwitchNetworkActivity, keyed by that class.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.settings.SwitchNetworkActivity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindSwitchNetworkActivity.SwitchNetworkActivitySubcomponent.class)
public abstract class BuildersModule_BindSwitchNetworkActivity {

    private BuildersModule_BindSwitchNetworkActivity() {}

    /**
     * Binds the builder into the class-keyed factory map; the dispatching injector looks the
     * activity's class up there at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(SwitchNetworkActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SwitchNetworkActivitySubcomponent.Builder builder);

    /**
     * This subcomponent carries no scope annotation, so SwitchNetworkModule may only contribute
     * unscoped bindings here.
     */
    @Subcomponent (modules = { SwitchNetworkModule.class } )
    public interface SwitchNetworkActivitySubcomponent extends AndroidInjector<SwitchNetworkActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SwitchNetworkActivity> {

        }
    }
}
