/*
 * Registers an activity-scoped Dagger child graph from CommunityNodeModule used to inject
 * UnLockConfirmActivity.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.communitynode.UnLockConfirmActivity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindUnLockConfirmActivity.UnLockConfirmActivitySubcomponent.class)
public abstract class BuildersModule_BindUnLockConfirmActivity {

    private BuildersModule_BindUnLockConfirmActivity() {}

    /**
     * Stored in the class-keyed factory map; the dispatching injector finds it by the activity's
     * runtime class, so subclasses would need their own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(UnLockConfirmActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UnLockConfirmActivitySubcomponent.Builder builder);

    /**
     * ActivityScope gives each UnLockConfirmActivity its own instances of scoped
     * CommunityNodeModule bindings.
     */
    @ActivityScope
    @Subcomponent(modules = CommunityNodeModule.class)
    public interface UnLockConfirmActivitySubcomponent extends AndroidInjector<UnLockConfirmActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UnLockConfirmActivity> {

        }
    }


}
