/*
 * Registers how MyCommunityNodeActivity gets injected: the builder below goes into
 * dagger-android's class-keyed map of injector factories, and an injection request for that
 * activity looks the builder up, seeds it with the instance and builds a subcomponent drawing on
 * CommunityNodeModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindMyCommunityNodeActivity.MyCommunityNodeActivitySubcomponent.class)
public abstract class BuildersModule_BindMyCommunityNodeActivity {
    private BuildersModule_BindMyCommunityNodeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(org.ixribex.newpay.android.views.communitynode.MyCommunityNodeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindMyCommunityNodeActivity.MyCommunityNodeActivitySubcomponent.Builder builder);

    /**
     * Bindings marked ActivityScope in CommunityNodeModule are held once per built subcomponent,
     * so each activity instance gets its own copies.
     */
    @ActivityScope
    @Subcomponent(modules = CommunityNodeModule.class)
    public interface MyCommunityNodeActivitySubcomponent extends AndroidInjector<org.ixribex.newpay.android.views.communitynode.MyCommunityNodeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<org.ixribex.newpay.android.views.communitynode.MyCommunityNodeActivity> {
        }
    }
}
