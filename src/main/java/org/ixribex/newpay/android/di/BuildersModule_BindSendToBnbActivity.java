/*
 * Registers the injector for SendToDEXActivity: the builder bound below is keyed by that class in
 * the factory map, so when the activity is injected the builder is seeded with it and built into
 * an ActivityScope subcomponent drawing on SendModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindSendToBnbActivity.SendToDEXActivitySubcomponent.class)
public abstract class BuildersModule_BindSendToBnbActivity {
    private BuildersModule_BindSendToBnbActivity() {
    }

    /**
     * The ClassKey, not the module's name, decides the target: this factory serves
     * SendToDEXActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(org.ixribex.newpay.android.views.transaction.SendToDEXActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindSendToBnbActivity.SendToDEXActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = SendModule.class)
    public interface SendToDEXActivitySubcomponent extends AndroidInjector<org.ixribex.newpay.android.views.transaction.SendToDEXActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<org.ixribex.newpay.android.views.transaction.SendToDEXActivity> {
        }
    }
}
