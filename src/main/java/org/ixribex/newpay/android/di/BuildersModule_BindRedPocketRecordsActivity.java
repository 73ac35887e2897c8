/*
 * Contributes the injector for RedPocketRecordsActivity: the builder below is entered in the
 * class-keyed factory map, and injecting the activity seeds that builder with it and builds an
 * ActivityScope subcomponent backed by RedPocketModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindRedPocketRecordsActivity.RedPocketRecordsActivitySubcomponent.class)
public abstract class BuildersModule_BindRedPocketRecordsActivity {
    private BuildersModule_BindRedPocketRecordsActivity() {
    }

    /**
     * The key is the exact class, so only RedPocketRecordsActivity itself, not a subclass, is
     * served by this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(org.ixribex.newpay.android.views.redpocket.RedPocketRecordsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindRedPocketRecordsActivity.RedPocketRecordsActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = RedPocketModule.class)
    public interface RedPocketRecordsActivitySubcomponent extends AndroidInjector<org.ixribex.newpay.android.views.redpocket.RedPocketRecordsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<org.ixribex.newpay.android.views.redpocket.RedPocketRecordsActivity> {
        }
    }
}
