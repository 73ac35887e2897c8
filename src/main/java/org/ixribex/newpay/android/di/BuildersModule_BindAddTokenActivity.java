/*
 * Lets AddTokenActivity be injected, with its bindings taken from AddTokenModule inside a child
 * subcomponent.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.transaction.AddTokenActivity;

/**
 * The listed subcomponent becomes a child of the component that installs this module.
 */
@dagger.Module(subcomponents = BuildersModule_BindAddTokenActivity.AddTokenActivitySubcomponent.class)
public abstract class BuildersModule_BindAddTokenActivity {
    /**
     * Blocks instantiation; only the abstract binding matters.
     */
    private BuildersModule_BindAddTokenActivity() {
    }

    /**
     * Registers the builder under AddTokenActivity's class key, so that screen can be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(AddTokenActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddTokenActivitySubcomponent.Builder builder);

    /**
     * Scoped objects in AddTokenModule are shared within one screen and rebuilt for the next one.
     */
    @ActivityScope
    @Subcomponent(modules = AddTokenModule.class)
    public interface AddTokenActivitySubcomponent extends AndroidInjector<AddTokenActivity> {
        /**
         * Seeds the activity itself into the graph before the subcomponent is built.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddTokenActivity> {
        }
    }
}
