/*
 * Lets BackupActivity be injected through a child subcomponent that uses CreateWalletModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.account.BackupActivity;

/**
 * Attaching the subcomponent here gives it access to the parent component's bindings.
 */
@dagger.Module(subcomponents = BuildersModule_BindBackupActivity.BackupActivitySubcomponent.class)
public abstract class BuildersModule_BindBackupActivity {
    /**
     * The module is never instantiated.
     */
    private BuildersModule_BindBackupActivity() {
    }

    /**
     * Keyed by BackupActivity's exact class; a subclass would not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(BackupActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BackupActivitySubcomponent.Builder builder);

    /**
     * Shares CreateWalletModule with the wallet creation screen, yet its scoped objects are built
     * anew for each backup screen.
     */
    @ActivityScope
    @Subcomponent(modules = CreateWalletModule.class)
    public interface BackupActivitySubcomponent extends AndroidInjector<BackupActivity> {
        /**
         * Makes the activity available as a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BackupActivity> {
        }
    }
}
