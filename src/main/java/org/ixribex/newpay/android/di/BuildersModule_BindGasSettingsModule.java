package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.transaction.GasSettingsActivity;

/**
 * Though named for its module, this binds the injector of GasSettingsActivity.
 */
@dagger.Module(subcomponents = BuildersModule_BindGasSettingsModule.GasSettingsActivitySubcomponent.class)
public abstract class BuildersModule_BindGasSettingsModule {
    private BuildersModule_BindGasSettingsModule() {
    }

    /**
     * Registers the builder under GasSettingsActivity's class key, so that screen can be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(GasSettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GasSettingsActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = GasSettingsModule.class)
    public interface GasSettingsActivitySubcomponent extends AndroidInjector<GasSettingsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GasSettingsActivity> {
        }
    }
}
