/*
 * Makes SplashActivity injectable by registering a child graph built from SplashModule, created
 * afresh for each injection.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.splash.SplashActivity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindSplashModule.SplashActivitySubcomponent.class)
public abstract class BuildersModule_BindSplashModule {

    /**
     * The private constructor stops instantiation; Dagger reads only the abstract declarations and
     * never needs an instance.
     */
    private BuildersModule_BindSplashModule() {}

    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

    /**
     * ActivityScope makes any scoped binding from SplashModule a single instance per
     * SplashActivity injection.
     */
    @ActivityScope
    @Subcomponent (modules = { SplashModule.class } )
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {

        }
    }
}
