package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.settings.AboutActivity;

/**
 * Declaring the subcomponent here lets the parent component generate its builder, so the binding
 * below can take that builder as its argument.
 */
@dagger.Module(subcomponents = BuildersModule_BindAboutActivity.AboutActivitySubcomponent.class)
public abstract class BuildersModule_BindAboutActivity {
    private BuildersModule_BindAboutActivity() {
    }

    /**
     * Adds this builder to the class-keyed injector factory map; injecting an AboutActivity looks
     * up its factory by its exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(AboutActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = AboutModule.class)
    public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AboutActivity> {
        }
    }
}
