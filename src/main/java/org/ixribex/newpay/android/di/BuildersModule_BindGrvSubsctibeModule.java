package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.gravitation.GrvPurchaseActivity;

/**
 * Binds the injector of GrvPurchaseActivity. The misspelt name is the one the component uses.
 */
@dagger.Module(subcomponents = BuildersModule_BindGrvSubsctibeModule.GrvPurchaseActivitySubcomponent.class)
public abstract class BuildersModule_BindGrvSubsctibeModule {
    private BuildersModule_BindGrvSubsctibeModule() {
    }

    /**
     * Adds this builder to the class-keyed injector factory map; injecting a GrvPurchaseActivity
     * looks up its factory by its exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(GrvPurchaseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GrvPurchaseActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = GravityAccountModule.class)
    public interface GrvPurchaseActivitySubcomponent extends AndroidInjector<GrvPurchaseActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GrvPurchaseActivity> {
        }
    }
}
