package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.gravitation.GrvMintActivity;

/**
 * Binds the injector of GrvMintActivity; like the other GRV screens it uses GravityAccountModule.
 */
@dagger.Module(subcomponents = BuildersModule_BindGrvMintModule.GrvMintActivitySubcomponent.class)
public abstract class BuildersModule_BindGrvMintModule {
    private BuildersModule_BindGrvMintModule() {
    }

    /**
     * Registers the builder under GrvMintActivity's class key, so that screen can be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(GrvMintActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GrvMintActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = GravityAccountModule.class)
    public interface GrvMintActivitySubcomponent extends AndroidInjector<GrvMintActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GrvMintActivity> {
        }
    }
}
