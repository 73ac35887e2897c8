/*
 * Registers UpdateWalletPasswordActivity, from the views.contact package, for Dagger injection
 * with an activity-scoped graph built from UpdatePasswordModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.contact.UpdateWalletPasswordActivity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindUpdateWalletPasswordActivity.UpdateWalletPasswordActivitySubcomponent.class)
public abstract class BuildersModule_BindUpdateWalletPasswordActivity {

    private BuildersModule_BindUpdateWalletPasswordActivity() {}

    /**
     * The builder is bound as the AndroidInjector.Factory for this key; without it, injecting the
     * activity throws because no factory is found.
     */
    @Binds
    @IntoMap
    @ClassKey(UpdateWalletPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateWalletPasswordActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = UpdatePasswordModule.class)
    public interface UpdateWalletPasswordActivitySubcomponent extends AndroidInjector<UpdateWalletPasswordActivity> {
        /**
         * Seeds the activity instance into the graph, so UpdatePasswordModule bindings may depend
         * on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdateWalletPasswordActivity> {

        }
    }


}
