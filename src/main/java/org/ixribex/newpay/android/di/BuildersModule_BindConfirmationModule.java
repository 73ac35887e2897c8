package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.transaction.ConfirmationActivity;

/**
 * Though named for its module, this binds the injector of ConfirmationActivity.
 */
@dagger.Module(subcomponents = BuildersModule_BindConfirmationModule.ConfirmationActivitySubcomponent.class)
public abstract class BuildersModule_BindConfirmationModule {
    private BuildersModule_BindConfirmationModule() {
    }

    /**
     * Registers the builder under ConfirmationActivity's class key, so that screen can be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(ConfirmationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmationActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = ConfirmationModule.class)
    public interface ConfirmationActivitySubcomponent extends AndroidInjector<ConfirmationActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConfirmationActivity> {
        }
    }
}
