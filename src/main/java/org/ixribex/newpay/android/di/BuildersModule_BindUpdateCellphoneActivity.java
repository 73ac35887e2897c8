/*
 * Gives UpdateCellphoneActivity an activity-scoped Dagger child graph built from ProfileModule,
 * selected by class when the activity is injected.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.user.UpdateCellphoneActivity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindUpdateCellphoneActivity.UpdateCellphoneActivitySubcomponent.class)
public abstract class BuildersModule_BindUpdateCellphoneActivity {

    /**
     * Private because the module only declares abstract bindings and is never instantiated.
     */
    private BuildersModule_BindUpdateCellphoneActivity() {}

    /**
     * Binding the builder as the factory lets the dispatching injector build this subcomponent on
     * demand.
     */
    @Binds
    @IntoMap
    @ClassKey(UpdateCellphoneActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateCellphoneActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = ProfileModule.class)
    public interface UpdateCellphoneActivitySubcomponent extends AndroidInjector<UpdateCellphoneActivity> {
        /**
         * Seeds the activity instance before building.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdateCellphoneActivity> {

        }
    }


}
