/*
 * Lets ApplyCommunityNodeActivity be injected through a child subcomponent that installs
 * CommunityNodeModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.communitynode.ApplyCommunityNodeActivity;

/**
 * The subcomponent attached here is a child of the including component and can see its bindings.
 */
@dagger.Module(subcomponents = BuildersModule_BindApplyCommunityNodeActivity.ApplyCommunityNodeActivitySubcomponent.class)
public abstract class BuildersModule_BindApplyCommunityNodeActivity {
    /**
     * Kept private so the module is never constructed.
     */
    private BuildersModule_BindApplyCommunityNodeActivity() {
    }

    /**
     * Keyed by ApplyCommunityNodeActivity's exact class; a subclass would not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ApplyCommunityNodeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApplyCommunityNodeActivitySubcomponent.Builder builder);

    /**
     * CommunityNodeModule also backs several other community node screens; as each gets its own
     * subcomponent, scoped objects are not shared between them.
     */
    @ActivityScope
    @Subcomponent(modules = CommunityNodeModule.class)
    public interface ApplyCommunityNodeActivitySubcomponent extends AndroidInjector<ApplyCommunityNodeActivity> {
        /**
         * Binds the activity instance so the module's providers can take it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ApplyCommunityNodeActivity> {
        }
    }
}
