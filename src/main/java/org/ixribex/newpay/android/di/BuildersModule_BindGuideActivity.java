package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.guide.GuideActivity;

/**
 * Binds the injector of GuideActivity, which takes its bindings from NewIdModule.
 */
@dagger.Module(subcomponents = BuildersModule_BindGuideActivity.GuideActivitySubcomponent.class)
public abstract class BuildersModule_BindGuideActivity {
    private BuildersModule_BindGuideActivity() {
    }

    /**
     * Adds this builder to the class-keyed injector factory map; injecting a GuideActivity looks up
     * its factory by its exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(GuideActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuideActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = NewIdModule.class)
    public interface GuideActivitySubcomponent extends AndroidInjector<GuideActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GuideActivity> {
        }
    }
}
