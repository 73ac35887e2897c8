/*
 * Registers InviteCodeActivity in the class-keyed injector map. Each injection of it builds a
 * subcomponent seeded with the activity, built from ProfileModule as MeProfileActivity's is.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.user.InviteCodeActivity;

/**
 * Listing the subcomponent here makes it a child of the component that installs this module, so
 * the binding below can reach its Builder.
 */
@dagger.Module(subcomponents = BuildersModule_BindInviteCodeActivity.InviteCodeActivitySubcomponent.class)
public abstract class BuildersModule_BindInviteCodeActivity {
    private BuildersModule_BindInviteCodeActivity() {
    }

    /**
     * Registers the builder under InviteCodeActivity's class key, so that screen can be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(InviteCodeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InviteCodeActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = ProfileModule.class)
    public interface InviteCodeActivitySubcomponent extends AndroidInjector<InviteCodeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InviteCodeActivity> {
        }
    }
}
