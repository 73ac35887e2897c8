package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.account.ImportWalletByOthersActivity;

/**
 * Binds the injector of ImportWalletByOthersActivity, which imports a wallet from a keystore or a
 * private key.
 */
@dagger.Module(subcomponents = BuildersModule_BindImportKeystoreAndPrivateKeyActivity.ImportWalletByOthersActivitySubcomponent.class)
public abstract class BuildersModule_BindImportKeystoreAndPrivateKeyActivity {
    private BuildersModule_BindImportKeystoreAndPrivateKeyActivity() {
    }

    /**
     * Keyed by ImportWalletByOthersActivity's exact class; a subclass would not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ImportWalletByOthersActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImportWalletByOthersActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = ImportModule.class)
    public interface ImportWalletByOthersActivitySubcomponent extends AndroidInjector<ImportWalletByOthersActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ImportWalletByOthersActivity> {
        }
    }
}
