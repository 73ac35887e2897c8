/*
 * Registers MiningDetailActivity in the class-keyed injector map, so injecting it builds a new
 * subcomponent seeded with the activity and backed by MiningModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.incentive.MiningDetailActivity;

/**
 * Naming the subcomponent here makes Dagger generate it under whichever component installs this
 * module.
 */
@dagger.Module(subcomponents = BuildersModule_BindMiningDetailActivity.MiningDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindMiningDetailActivity {
    private BuildersModule_BindMiningDetailActivity() {
    }

    /**
     * Adds this builder to the class-keyed injector factory map; injecting a MiningDetailActivity
     * looks up its factory by its exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(MiningDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MiningDetailActivitySubcomponent.Builder builder);

    /**
     * Each injected MiningDetailActivity gets its own ActivityScope instances, separate from
     * MiningActivity's.
     */
    @ActivityScope
    @Subcomponent(modules = MiningModule.class)
    public interface MiningDetailActivitySubcomponent extends AndroidInjector<MiningDetailActivity> {
        /**
         * The Builder seeds the activity instance before build() creates the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MiningDetailActivity> {
        }
    }
}
