package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.account.ImportWalletActivity;

/**
 * Though named for its module, this binds the injector of ImportWalletActivity.
 */
@dagger.Module(subcomponents = BuildersModule_BindImportWalletModule.ImportWalletActivitySubcomponent.class)
public abstract class BuildersModule_BindImportWalletModule {
    private BuildersModule_BindImportWalletModule() {
    }

    /**
     * Adds this builder to the class-keyed injector factory map; injecting an ImportWalletActivity
     * looks up its factory by its exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(ImportWalletActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImportWalletActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = ImportModule.class)
    public interface ImportWalletActivitySubcomponent extends AndroidInjector<ImportWalletActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ImportWalletActivity> {
        }
    }
}
