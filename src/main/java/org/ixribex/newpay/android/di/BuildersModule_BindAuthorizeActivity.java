/*
 * Lets AuthorizeActivity be injected through a child subcomponent that draws on ProfileModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.authorize.AuthorizeActivity;

/**
 * The child subcomponent listed here inherits the bindings of the component that includes this
 * module.
 */
@dagger.Module(subcomponents = BuildersModule_BindAuthorizeActivity.AuthorizeActivitySubcomponent.class)
public abstract class BuildersModule_BindAuthorizeActivity {
    /**
     * Not for construction; only the binding declaration is used.
     */
    private BuildersModule_BindAuthorizeActivity() {
    }

    /**
     * Adds this builder to the class-keyed injector factory map; injecting an AuthorizeActivity
     * looks up its factory by its exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(AuthorizeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthorizeActivitySubcomponent.Builder builder);

    /**
     * ProfileModule also serves the profile and invite code screens, but scoped objects stay
     * within this activity's subcomponent.
     */
    @ActivityScope
    @Subcomponent(modules = ProfileModule.class)
    public interface AuthorizeActivitySubcomponent extends AndroidInjector<AuthorizeActivity> {
        /**
         * Seeds the activity into the subcomponent so it can be injected as a dependency.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AuthorizeActivity> {
        }
    }
}
