package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.gravitation.GrvAccountActivity;

/**
 * Though named for its module, this binds the injector of GrvAccountActivity.
 */
@dagger.Module(subcomponents = BuildersModule_BindGravityAccountModule.GrvAccountActivitySubcomponent.class)
public abstract class BuildersModule_BindGravityAccountModule {
    private BuildersModule_BindGravityAccountModule() {
    }

    /**
     * Adds this builder to the class-keyed injector factory map; injecting a GrvAccountActivity
     * looks up its factory by its exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(GrvAccountActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GrvAccountActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = GravityAccountModule.class)
    public interface GrvAccountActivitySubcomponent extends AndroidInjector<GrvAccountActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GrvAccountActivity> {
        }
    }
}
