/*
 * Registers UpdateCommunityNodeActivity for Dagger injection, giving it its own activity-scoped
 * graph from CommunityNodeModule, the module also behind the unlock and vote screens.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.communitynode.UpdateCommunityNodeActivity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindUpdateCommunityNodeActivity.UpdateCommunityNodeActivitySubcomponent.class)
public abstract class BuildersModule_BindUpdateCommunityNodeActivity {

    private BuildersModule_BindUpdateCommunityNodeActivity() {}

    /**
     * Adds one factory to the class-keyed map; a second binding for the same class key would be
     * rejected when the graph is checked.
     */
    @Binds
    @IntoMap
    @ClassKey(UpdateCommunityNodeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateCommunityNodeActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = CommunityNodeModule.class)
    public interface UpdateCommunityNodeActivitySubcomponent extends AndroidInjector<UpdateCommunityNodeActivity> {
        /**
         * The inherited builder binds the activity instance into the graph.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdateCommunityNodeActivity> {

        }
    }


}
