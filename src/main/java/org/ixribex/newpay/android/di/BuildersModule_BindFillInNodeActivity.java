/*
 * Lets FillInNodeActivity be injected through a child subcomponent that installs
 * CommunityNodeModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.communitynode.FillInNodeActivity;

/**
 * Listing the subcomponent here makes it a child of the including component, so
 * CommunityNodeModule can use parent bindings.
 */
@dagger.Module(subcomponents = BuildersModule_BindFillInNodeActivity.FillInNodeActivitySubcomponent.class)
public abstract class BuildersModule_BindFillInNodeActivity {
    /**
     * Only declarations live here, so instantiation is blocked.
     */
    private BuildersModule_BindFillInNodeActivity() {
    }

    /**
     * Adds this builder to the class-keyed injector factory map; injecting a FillInNodeActivity
     * looks up its factory by its exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(FillInNodeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FillInNodeActivitySubcomponent.Builder builder);

    /**
     * Each injection creates a new subcomponent, so scoped objects serve one activity and are gone
     * when it is replaced.
     */
    @ActivityScope
    @Subcomponent(modules = CommunityNodeModule.class)
    public interface FillInNodeActivitySubcomponent extends AndroidInjector<FillInNodeActivity> {
        /**
         * The activity passed to the builder is bound for the module's providers.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FillInNodeActivity> {
        }
    }
}
