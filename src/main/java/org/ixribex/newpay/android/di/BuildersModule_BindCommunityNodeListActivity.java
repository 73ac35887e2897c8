/*
 * Lets CommunityNodeListActivity be injected, with CommunityNodeModule supplying bindings inside a
 * child subcomponent.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.communitynode.CommunityNodeListActivity;

/**
 * Declaring the subcomponent here ties it as a child to whichever component installs this module,
 * so parent bindings stay reachable.
 */
@dagger.Module(subcomponents = BuildersModule_BindCommunityNodeListActivity.CommunityNodeListActivitySubcomponent.class)
public abstract class BuildersModule_BindCommunityNodeListActivity {
    /**
     * Private; the module holds only a declaration and is never built.
     */
    private BuildersModule_BindCommunityNodeListActivity() {
    }

    /**
     * Adds this builder to the class-keyed injector factory map; injecting a
     * CommunityNodeListActivity looks up its factory by its exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(CommunityNodeListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityNodeListActivitySubcomponent.Builder builder);

    /**
     * A fresh subcomponent per injection keeps scoped objects confined to one list screen, even
     * while a detail screen has its own.
     */
    @ActivityScope
    @Subcomponent(modules = CommunityNodeModule.class)
    public interface CommunityNodeListActivitySubcomponent extends AndroidInjector<CommunityNodeListActivity> {
        /**
         * The activity instance passed in is exposed as a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommunityNodeListActivity> {
        }
    }
}
