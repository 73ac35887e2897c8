/*
 * Registers the injector for ReApplyCommunityNodeActivity: its subcomponent builder goes into the
 * class-keyed factory map, and when the activity asks to be injected, that builder is seeded with
 * the instance and built into a subcomponent using CommunityNodeModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindReApplyCommunityNodeActivity.ReApplyCommunityNodeActivitySubcomponent.class)
public abstract class BuildersModule_BindReApplyCommunityNodeActivity {
    /**
     * Private and with only abstract members, the module is never instantiated; Dagger uses just
     * its declarations.
     */
    private BuildersModule_BindReApplyCommunityNodeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(org.ixribex.newpay.android.views.communitynode.ReApplyCommunityNodeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindReApplyCommunityNodeActivity.ReApplyCommunityNodeActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = CommunityNodeModule.class)
    public interface ReApplyCommunityNodeActivitySubcomponent extends AndroidInjector<org.ixribex.newpay.android.views.communitynode.ReApplyCommunityNodeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<org.ixribex.newpay.android.views.communitynode.ReApplyCommunityNodeActivity> {
        }
    }
}
