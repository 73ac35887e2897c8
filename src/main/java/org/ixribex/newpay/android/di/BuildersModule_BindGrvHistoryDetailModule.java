package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.gravitation.GravityHistoryDetailActivity;

/**
 * Binds the injector of GravityHistoryDetailActivity, one entry of the GRV account history.
 */
@dagger.Module(subcomponents = BuildersModule_BindGrvHistoryDetailModule.GravityHistoryDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindGrvHistoryDetailModule {
    private BuildersModule_BindGrvHistoryDetailModule() {
    }

    /**
     * Keyed by GravityHistoryDetailActivity's exact class; a subclass would not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(GravityHistoryDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GravityHistoryDetailActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = GravityAccountModule.class)
    public interface GravityHistoryDetailActivitySubcomponent extends AndroidInjector<GravityHistoryDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GravityHistoryDetailActivity> {
        }
    }
}
