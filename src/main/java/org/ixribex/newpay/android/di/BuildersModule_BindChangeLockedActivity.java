/*
 * Lets ChangeLockedActivity be injected through a child subcomponent over CommunityNodeModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.communitynode.ChangeLockedActivity;

/**
 * The subcomponent named here becomes a child of whichever component includes this module, so it
 * can use the parent's bindings.
 */
@dagger.Module(subcomponents = BuildersModule_BindChangeLockedActivity.ChangeLockedActivitySubcomponent.class)
public abstract class BuildersModule_BindChangeLockedActivity {
    /**
     * Private so no instance of the module is ever made.
     */
    private BuildersModule_BindChangeLockedActivity() {
    }

    /**
     * Adds this builder to the class-keyed injector factory map; injecting a ChangeLockedActivity
     * looks up its factory by its exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangeLockedActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeLockedActivitySubcomponent.Builder builder);

    /**
     * One subcomponent per injection means scoped objects last for a single activity and are never
     * shared with sibling screens.
     */
    @ActivityScope
    @Subcomponent(modules = CommunityNodeModule.class)
    public interface ChangeLockedActivitySubcomponent extends AndroidInjector<ChangeLockedActivity> {
        /**
         * The activity given to the builder is bound inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChangeLockedActivity> {
        }
    }
}
