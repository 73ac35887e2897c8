/*
 * Gives TokenNrc7Activity its own Dagger child graph from TokensModule, looked up by class
 * whenever the activity is injected.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.token.TokenNrc7Activity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindTokenNrc7Activity.TokenNrc7ActivitySubcomponent.class)
public abstract class BuildersModule_BindTokenNrc7Activity {

    private BuildersModule_BindTokenNrc7Activity() {}

    /**
     * Dagger accepts the builder here because AndroidInjector.Builder implements
     * AndroidInjector.Factory for the same activity type.
     */
    @Binds
    @IntoMap
    @ClassKey(TokenNrc7Activity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TokenNrc7ActivitySubcomponent.Builder builder);

    /**
     * Each injection creates a new subcomponent, so ActivityScope bindings are not shared between
     * activity instances.
     */
    @ActivityScope
    @Subcomponent(modules = TokensModule.class)
    public interface TokenNrc7ActivitySubcomponent extends AndroidInjector<TokenNrc7Activity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TokenNrc7Activity> {

        }
    }


}
