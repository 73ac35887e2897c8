/*
 * Sets up injection for PocketDetailActivity: the subcomponent builder is contributed under that
 * class to the factory map, and each injection request seeds it with the activity and builds a
 * subcomponent using RedPocketModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindPocketDetailActivity.PocketDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindPocketDetailActivity {
    private BuildersModule_BindPocketDetailActivity() {
    }

    /**
     * IntoMap with ClassKey adds one entry to the map of injector factories; a second entry for
     * the same class fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(org.ixribex.newpay.android.views.redpocket.PocketDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindPocketDetailActivity.PocketDetailActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = RedPocketModule.class)
    public interface PocketDetailActivitySubcomponent extends AndroidInjector<org.ixribex.newpay.android.views.redpocket.PocketDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<org.ixribex.newpay.android.views.redpocket.PocketDetailActivity> {
        }
    }
}
