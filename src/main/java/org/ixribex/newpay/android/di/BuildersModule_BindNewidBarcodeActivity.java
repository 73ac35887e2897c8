/*
 * Registers member injection for NewidBarcodeActivity: its subcomponent builder is placed in the
 * class-keyed factory map, and each injection seeds it with the activity and builds a subcomponent
 * that resolves dependencies through ProfileModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindNewidBarcodeActivity.NewidBarcodeActivitySubcomponent.class)
public abstract class BuildersModule_BindNewidBarcodeActivity {
    private BuildersModule_BindNewidBarcodeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(org.ixribex.newpay.android.views.user.NewidBarcodeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindNewidBarcodeActivity.NewidBarcodeActivitySubcomponent.Builder builder);

    /**
     * Bindings in ProfileModule marked ActivityScope are created once per subcomponent, so one
     * activity instance reuses them across its injected fields.
     */
    @ActivityScope
    @Subcomponent(modules = ProfileModule.class)
    public interface NewidBarcodeActivitySubcomponent extends AndroidInjector<org.ixribex.newpay.android.views.user.NewidBarcodeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<org.ixribex.newpay.android.views.user.NewidBarcodeActivity> {
        }
    }
}
