/*
 * Wires MyVoteListActivity into dagger-android: when the activity requests injection, its runtime
 * class selects the builder bound below, which receives the activity instance and yields an
 * ActivityScope subcomponent that injects fields from CommunityNodeModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindMyVoteListActivity.MyVoteListActivitySubcomponent.class)
public abstract class BuildersModule_BindMyVoteListActivity {
    private BuildersModule_BindMyVoteListActivity() {
    }

    /**
     * The lookup matches the exact runtime class, so a subclass of MyVoteListActivity would not
     * find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(org.ixribex.newpay.android.views.communitynode.MyVoteListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindMyVoteListActivity.MyVoteListActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = CommunityNodeModule.class)
    public interface MyVoteListActivitySubcomponent extends AndroidInjector<org.ixribex.newpay.android.views.communitynode.MyVoteListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<org.ixribex.newpay.android.views.communitynode.MyVoteListActivity> {
        }
    }
}
