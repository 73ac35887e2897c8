/*
 * Lets Dagger inject SendTokenActivity through a scoped child graph built from TokensModule, found
 * by the activity's class.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.token.SendTokenActivity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindSendTokenActivity.SendTokenActivitySubcomponent.class)
public abstract class BuildersModule_BindSendTokenActivity {

    private BuildersModule_BindSendTokenActivity() {}

    /**
     * The builder doubles as the factory stored under the SendTokenActivity class key; a missing
     * entry makes injecting that activity fail.
     */
    @Binds
    @IntoMap
    @ClassKey(SendTokenActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SendTokenActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent (modules = { TokensModule.class } )
    public interface SendTokenActivitySubcomponent extends AndroidInjector<SendTokenActivity> {
        // Extending AndroidInjector.Builder seeds the activity instance into the graph, so
        // TokensModule bindings may depend on it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SendTokenActivity> {

        }
    }
}
