/*
 * Gives SendActivity its injector: the subcomponent builder is contributed under SendActivity's
 * class to the factory map, and each injection seeds it with the activity and builds an
 * ActivityScope subcomponent using SendModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindSendModule.SendActivitySubcomponent.class)
public abstract class BuildersModule_BindSendModule {
    private BuildersModule_BindSendModule() {
    }

    /**
     * SendModule is also installed for NewCashActivity and SendToDEXActivity, but each gets a
     * separate subcomponent with its own scoped instances.
     */
    @Binds
    @IntoMap
    @ClassKey(org.ixribex.newpay.android.views.transaction.SendActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindSendModule.SendActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = SendModule.class)
    public interface SendActivitySubcomponent extends AndroidInjector<org.ixribex.newpay.android.views.transaction.SendActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<org.ixribex.newpay.android.views.transaction.SendActivity> {
        }
    }
}
