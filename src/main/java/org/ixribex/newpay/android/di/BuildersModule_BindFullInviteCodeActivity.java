/*
 * Lets FullInviteCodeActivity be injected through a child subcomponent that uses ProfileModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.user.FullInviteCodeActivity;

/**
 * The subcomponent attached here is a child of whichever component includes this module and
 * inherits its bindings.
 */
@dagger.Module(subcomponents = BuildersModule_BindFullInviteCodeActivity.FullInviteCodeActivitySubcomponent.class)
public abstract class BuildersModule_BindFullInviteCodeActivity {
    /**
     * The module is never instantiated; only its declaration is read.
     */
    private BuildersModule_BindFullInviteCodeActivity() {
    }

    /**
     * Keyed by FullInviteCodeActivity's exact class; a subclass would not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(FullInviteCodeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullInviteCodeActivitySubcomponent.Builder builder);

    /**
     * Scoped objects from ProfileModule are shared within this screen only, not with the other
     * profile screens.
     */
    @ActivityScope
    @Subcomponent(modules = ProfileModule.class)
    public interface FullInviteCodeActivitySubcomponent extends AndroidInjector<FullInviteCodeActivity> {
        /**
         * Seeds the activity so that ProfileModule providers can take it as a dependency.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FullInviteCodeActivity> {
        }
    }
}
