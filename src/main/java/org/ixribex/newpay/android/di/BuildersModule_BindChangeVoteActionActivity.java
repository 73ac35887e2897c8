/*
 * Lets ChangeVoteActionActivity be injected, with a child subcomponent supplying
 * CommunityNodeModule bindings.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.communitynode.ChangeVoteActionActivity;

/**
 * Listing the subcomponent here lets the parent component produce its builder and lends it the
 * parent's bindings.
 */
@dagger.Module(subcomponents = BuildersModule_BindChangeVoteActionActivity.ChangeVoteActionActivitySubcomponent.class)
public abstract class BuildersModule_BindChangeVoteActionActivity {
    /**
     * Dagger only reads this module; it is never constructed.
     */
    private BuildersModule_BindChangeVoteActionActivity() {
    }

    /**
     * Keyed by ChangeVoteActionActivity's exact class; a subclass would not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangeVoteActionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeVoteActionActivitySubcomponent.Builder builder);

    /**
     * Scoped objects are created once per activity instance and dropped with its subcomponent.
     */
    @ActivityScope
    @Subcomponent(modules = CommunityNodeModule.class)
    public interface ChangeVoteActionActivitySubcomponent extends AndroidInjector<ChangeVoteActionActivity> {
        /**
         * Seeds the activity so providers in CommunityNodeModule can depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChangeVoteActionActivity> {
        }
    }
}
