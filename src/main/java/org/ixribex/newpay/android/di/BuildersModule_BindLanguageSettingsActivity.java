package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.settings.LanguageSettingsActivity;

/**
 * Binds the injector of LanguageSettingsActivity, which shares SwitchNetworkModule with the network
 * switch screen.
 */
@dagger.Module(subcomponents = BuildersModule_BindLanguageSettingsActivity.LanguageSettingsActivitySubcomponent.class)
public abstract class BuildersModule_BindLanguageSettingsActivity {
    private BuildersModule_BindLanguageSettingsActivity() {
    }

    /**
     * Adds this builder to the class-keyed injector factory map; injecting a
     * LanguageSettingsActivity looks up its factory by its exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(LanguageSettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LanguageSettingsActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = SwitchNetworkModule.class)
    public interface LanguageSettingsActivitySubcomponent extends AndroidInjector<LanguageSettingsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LanguageSettingsActivity> {
        }
    }
}
