/*
 * Contributes member injection for ProfileSecondStepActivity: the builder below is keyed by that
 * class in the factory map, so injecting the activity seeds the builder with it and builds an
 * ActivityScope subcomponent that resolves fields via ProfileModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindProfileSecondStepActivity.ProfileSecondStepActivitySubcomponent.class)
public abstract class BuildersModule_BindProfileSecondStepActivity {
    private BuildersModule_BindProfileSecondStepActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(org.ixribex.newpay.android.views.user.ProfileSecondStepActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindProfileSecondStepActivity.ProfileSecondStepActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = ProfileModule.class)
    public interface ProfileSecondStepActivitySubcomponent extends AndroidInjector<org.ixribex.newpay.android.views.user.ProfileSecondStepActivity> {
        /**
         * Only the type argument is written; Dagger generates the concrete builder, whose create
         * call passes the activity in before building.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<org.ixribex.newpay.android.views.user.ProfileSecondStepActivity> {
        }
    }
}
