/*
 * Lets CommunityNodeDetailActivity be injected through its own child subcomponent that installs
 * CommunityNodeModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.communitynode.CommunityNodeDetailActivity;

/**
 * The attached subcomponent is a child of the component that includes this module and can resolve
 * the parent's bindings.
 */
@dagger.Module(subcomponents = BuildersModule_BindCommunityNodeDetailActivity.CommunityNodeDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindCommunityNodeDetailActivity {
    /**
     * Prevents instantiation; the abstract binding alone is used.
     */
    private BuildersModule_BindCommunityNodeDetailActivity() {
    }

    /**
     * Registers the builder under CommunityNodeDetailActivity's class key, so that screen can be
     * injected.
     */
    @Binds
    @IntoMap
    @ClassKey(CommunityNodeDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityNodeDetailActivitySubcomponent.Builder builder);

    /**
     * Although this module is shared with other community node screens, each activity gets
     * separate scoped instances from its own subcomponent.
     */
    @ActivityScope
    @Subcomponent(modules = CommunityNodeModule.class)
    public interface CommunityNodeDetailActivitySubcomponent extends AndroidInjector<CommunityNodeDetailActivity> {
        /**
         * Binds the incoming activity before the subcomponent is built.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommunityNodeDetailActivity> {
        }
    }
}
