package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.gravitation.GrvTransactionsActivity;

/**
 * Binds the injector of GrvTransactionsActivity. It uses TransactionsModule, as
 * TransactionsActivity does, but is a separate binding with its own key.
 */
@dagger.Module(subcomponents = BuildersModule_BindGrvTransactionsModule.GrvTransactionsActivitySubcomponent.class)
public abstract class BuildersModule_BindGrvTransactionsModule {
    private BuildersModule_BindGrvTransactionsModule() {
    }

    /**
     * Keyed by GrvTransactionsActivity's exact class; a subclass would not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(GrvTransactionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GrvTransactionsActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = TransactionsModule.class)
    public interface GrvTransactionsActivitySubcomponent extends AndroidInjector<GrvTransactionsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GrvTransactionsActivity> {
        }
    }
}
