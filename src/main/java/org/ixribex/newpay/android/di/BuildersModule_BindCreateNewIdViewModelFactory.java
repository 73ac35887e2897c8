package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.user.CreateNewIdActivity;

/**
 * Though named for a view model factory, this binds the injector of CreateNewIdActivity, whose
 * bindings come from NewIdModule.
 */
@dagger.Module(subcomponents = BuildersModule_BindCreateNewIdViewModelFactory.CreateNewIdActivitySubcomponent.class)
public abstract class BuildersModule_BindCreateNewIdViewModelFactory {
    private BuildersModule_BindCreateNewIdViewModelFactory() {
    }

    /**
     * Adds this builder to the class-keyed injector factory map; injecting a CreateNewIdActivity
     * looks up its factory by its exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(CreateNewIdActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateNewIdActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = NewIdModule.class)
    public interface CreateNewIdActivitySubcomponent extends AndroidInjector<CreateNewIdActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreateNewIdActivity> {
        }
    }
}
