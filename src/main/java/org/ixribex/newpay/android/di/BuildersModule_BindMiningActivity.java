/*
 * Registers MiningActivity in the class-keyed injector map. Each injection builds a subcomponent
 * seeded with the activity and backed by MiningModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.incentive.MiningActivity;

@dagger.Module(subcomponents = BuildersModule_BindMiningActivity.MiningActivitySubcomponent.class)
public abstract class BuildersModule_BindMiningActivity {
    /**
     * Never instantiated; the class only carries binding declarations.
     */
    private BuildersModule_BindMiningActivity() {
    }

    /**
     * Registers the builder under MiningActivity's class key, so that screen can be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(MiningActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MiningActivitySubcomponent.Builder builder);

    /**
     * MiningDetailActivity also uses MiningModule, but scoped objects are not shared across the
     * two screens, since each has its own subcomponent.
     */
    @ActivityScope
    @Subcomponent(modules = MiningModule.class)
    public interface MiningActivitySubcomponent extends AndroidInjector<MiningActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MiningActivity> {
        }
    }
}
