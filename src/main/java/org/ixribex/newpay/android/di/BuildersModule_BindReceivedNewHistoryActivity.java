/*
 * Provides the injector for ReceivedNewHistoryActivity: the subcomponent builder is registered
 * under that class in the factory map, and an injection request seeds it with the activity and
 * builds an ActivityScope subcomponent that supplies fields from MiningModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindReceivedNewHistoryActivity.ReceivedNewHistoryActivitySubcomponent.class)
public abstract class BuildersModule_BindReceivedNewHistoryActivity {
    private BuildersModule_BindReceivedNewHistoryActivity() {
    }

    /**
     * Binds exposes the generated builder as the AndroidInjector.Factory stored in the map,
     * without a hand-written provider method.
     */
    @Binds
    @IntoMap
    @ClassKey(org.ixribex.newpay.android.views.incentive.ReceivedNewHistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindReceivedNewHistoryActivity.ReceivedNewHistoryActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = MiningModule.class)
    public interface ReceivedNewHistoryActivitySubcomponent extends AndroidInjector<org.ixribex.newpay.android.views.incentive.ReceivedNewHistoryActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<org.ixribex.newpay.android.views.incentive.ReceivedNewHistoryActivity> {
        }
    }
}
