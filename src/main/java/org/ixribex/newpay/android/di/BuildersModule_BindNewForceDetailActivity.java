/*
 * Contributes the injector for NewForceDetailActivity: the builder bound below is keyed by that
 * class in the factory map, so an injection request for it builds an ActivityScope subcomponent
 * that fills the activity from CommunityNodeModule bindings.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindNewForceDetailActivity.NewForceDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindNewForceDetailActivity {
    /**
     * The module is never instantiated; Dagger reads only its annotations and the abstract binding
     * method.
     */
    private BuildersModule_BindNewForceDetailActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(org.ixribex.newpay.android.views.incentive.NewForceDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindNewForceDetailActivity.NewForceDetailActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = CommunityNodeModule.class)
    public interface NewForceDetailActivitySubcomponent extends AndroidInjector<org.ixribex.newpay.android.views.incentive.NewForceDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<org.ixribex.newpay.android.views.incentive.NewForceDetailActivity> {
        }
    }
}
