/*
 * Sets up injection for RedPocketActivity: dagger-android uses the activity's runtime class to
 * pick the builder bound below, seeds it with the activity and builds a subcomponent whose
 * dependencies come from RedPocketModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindRedPocketActivity.RedPocketActivitySubcomponent.class)
public abstract class BuildersModule_BindRedPocketActivity {
    private BuildersModule_BindRedPocketActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(org.ixribex.newpay.android.views.redpocket.RedPocketActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindRedPocketActivity.RedPocketActivitySubcomponent.Builder builder);

    /**
     * Every injection builds a new subcomponent, so ActivityScope instances from RedPocketModule
     * are reused only within one activity instance.
     */
    @ActivityScope
    @Subcomponent(modules = RedPocketModule.class)
    public interface RedPocketActivitySubcomponent extends AndroidInjector<org.ixribex.newpay.android.views.redpocket.RedPocketActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<org.ixribex.newpay.android.views.redpocket.RedPocketActivity> {
        }
    }
}
