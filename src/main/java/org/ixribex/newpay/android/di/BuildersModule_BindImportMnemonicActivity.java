/*
 * Maps ImportWalletByMnemonicActivity's class to a builder. Injecting that activity builds a new
 * subcomponent seeded with it, which draws its bindings from ImportModule, the same module the
 * keystore and plain import screens use.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.account.ImportWalletByMnemonicActivity;

/**
 * Binds the injector of ImportWalletByMnemonicActivity.
 */
@dagger.Module(subcomponents = BuildersModule_BindImportMnemonicActivity.ImportWalletByMnemonicActivitySubcomponent.class)
public abstract class BuildersModule_BindImportMnemonicActivity {
    /**
     * Never instantiated; Dagger reads only the abstract binding.
     */
    private BuildersModule_BindImportMnemonicActivity() {
    }

    /**
     * Registers the builder under ImportWalletByMnemonicActivity's class key, so that screen can be
     * injected.
     */
    @Binds
    @IntoMap
    @ClassKey(ImportWalletByMnemonicActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImportWalletByMnemonicActivitySubcomponent.Builder builder);

    /**
     * Sharing ImportModule shares its binding definitions, not instances: each screen's
     * subcomponent keeps its own scoped objects.
     */
    @ActivityScope
    @Subcomponent(modules = ImportModule.class)
    public interface ImportWalletByMnemonicActivitySubcomponent extends AndroidInjector<ImportWalletByMnemonicActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ImportWalletByMnemonicActivity> {
        }
    }
}
