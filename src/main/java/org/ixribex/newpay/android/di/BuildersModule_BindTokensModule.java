/*
 * Provides TokensActivity with a child Dagger graph from TokensModule, chosen by the activity
 * class at injection time.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.transaction.TokensActivity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindTokensModule.TokensActivitySubcomponent.class)
public abstract class BuildersModule_BindTokensModule {

    /**
     * Never instantiated; Dagger uses only the abstract binding and nested declarations.
     */
    private BuildersModule_BindTokensModule() {}

    /**
     * Registers the builder as the factory for TokensActivity's key in the injector map.
     */
    @Binds
    @IntoMap
    @ClassKey(TokensActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TokensActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent (modules = { TokensModule.class } )
    public interface TokensActivitySubcomponent extends AndroidInjector<TokensActivity> {
        // Inheriting AndroidInjector.Builder makes the activity instance itself available for
        // injection inside TokensModule.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TokensActivity> {

        }
    }
}
