/*
 * Registers an activity-scoped Dagger child graph, built from TokensModule, that supplies
 * TokenSearchActivity's injected members.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.token.TokenSearchActivity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindTokenSearchActivity.TokenSearchActivitySubcomponent.class)
public abstract class BuildersModule_BindTokenSearchActivity {

    /**
     * Private so the module is never instantiated; its members are all abstract declarations.
     */
    private BuildersModule_BindTokenSearchActivity() {}

    /**
     * The ClassKey must name the exact activity class, because the dispatching injector looks
     * entries up by the runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(TokenSearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TokenSearchActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = TokensModule.class)
    public interface TokenSearchActivitySubcomponent extends AndroidInjector<TokenSearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TokenSearchActivity> {

        }
    }


}
