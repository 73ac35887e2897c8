/*
 * Gives NewCashActivity its injector: the subcomponent builder is contributed to the class-keyed
 * factory map, and each injection seeds it with the activity and builds a subcomponent whose
 * bindings come from SendModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindNewCashActivity.NewCashActivitySubcomponent.class)
public abstract class BuildersModule_BindNewCashActivity {
    private BuildersModule_BindNewCashActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(org.ixribex.newpay.android.views.device.NewCashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindNewCashActivity.NewCashActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = SendModule.class)
    public interface NewCashActivitySubcomponent extends AndroidInjector<org.ixribex.newpay.android.views.device.NewCashActivity> {
        /**
         * Dagger generates the concrete builder; its create call seeds the activity instance
         * before building, so the activity itself is available to SendModule bindings.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<org.ixribex.newpay.android.views.device.NewCashActivity> {
        }
    }
}
