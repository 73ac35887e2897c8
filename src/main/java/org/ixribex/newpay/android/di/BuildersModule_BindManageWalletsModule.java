package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.account.WalletsActivity;

/**
 * Binds the injector of WalletsActivity, the wallet management screen, whose bindings come from
 * AccountsManageModule.
 */
@dagger.Module(subcomponents = BuildersModule_BindManageWalletsModule.WalletsActivitySubcomponent.class)
public abstract class BuildersModule_BindManageWalletsModule {
    private BuildersModule_BindManageWalletsModule() {
    }

    /**
     * Registers the builder under WalletsActivity's class key, so that screen can be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(WalletsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletsActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = AccountsManageModule.class)
    public interface WalletsActivitySubcomponent extends AndroidInjector<WalletsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WalletsActivity> {
        }
    }
}
