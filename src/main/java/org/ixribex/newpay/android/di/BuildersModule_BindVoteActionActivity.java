/*
 * Registers VoteActionActivity for Dagger injection with an activity-scoped child graph from
 * CommunityNodeModule, keyed by that activity class.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.communitynode.VoteActionActivity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindVoteActionActivity.VoteActionActivitySubcomponent.class)
public abstract class BuildersModule_BindVoteActionActivity {

    private BuildersModule_BindVoteActionActivity() {}

    /**
     * Contributes this activity's factory to the class-keyed map the dispatching injector reads
     * when the activity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(VoteActionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VoteActionActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = CommunityNodeModule.class)
    public interface VoteActionActivitySubcomponent extends AndroidInjector<VoteActionActivity> {
        /**
         * The builder seeds the activity into the graph and builds a fresh subcomponent each time.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VoteActionActivity> {

        }
    }


}
