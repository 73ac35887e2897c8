/*
 * Lets CreateWalletActivity be injected through a child subcomponent that draws on
 * CreateWalletModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.account.CreateWalletActivity;

/**
 * Declaring the subcomponent here makes it a child of the component that includes this module,
 * giving it the parent's bindings.
 */
@dagger.Module(subcomponents = BuildersModule_BindCreateWalletActivity.CreateWalletActivitySubcomponent.class)
public abstract class BuildersModule_BindCreateWalletActivity {
    /**
     * The module is never constructed.
     */
    private BuildersModule_BindCreateWalletActivity() {
    }

    /**
     * Keyed by CreateWalletActivity's exact class; a subclass would not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CreateWalletActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateWalletActivitySubcomponent.Builder builder);

    /**
     * Scoped objects exist once per wallet creation screen; the backup screen builds its own from
     * the same module.
     */
    @ActivityScope
    @Subcomponent(modules = CreateWalletModule.class)
    public interface CreateWalletActivitySubcomponent extends AndroidInjector<CreateWalletActivity> {
        /**
         * The activity given to the builder becomes injectable inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreateWalletActivity> {
        }
    }
}
