/*
 * Lets CompleteProfileActivity be injected through a child subcomponent backed by ProfileModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.user.CompleteProfileActivity;

/**
 * The subcomponent named here becomes a child of the including component and sees its bindings.
 */
@dagger.Module(subcomponents = BuildersModule_BindCompleteProfileActivity.CompleteProfileActivitySubcomponent.class)
public abstract class BuildersModule_BindCompleteProfileActivity {
    /**
     * No instances; Dagger reads only the abstract method.
     */
    private BuildersModule_BindCompleteProfileActivity() {
    }

    /**
     * Keyed by CompleteProfileActivity's exact class; a subclass would not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CompleteProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompleteProfileActivitySubcomponent.Builder builder);

    /**
     * ProfileModule is installed for the authorize screens too, but each subcomponent keeps its
     * own scoped objects.
     */
    @ActivityScope
    @Subcomponent(modules = ProfileModule.class)
    public interface CompleteProfileActivitySubcomponent extends AndroidInjector<CompleteProfileActivity> {
        /**
         * Seeds the activity so it can be injected into ProfileModule's providers.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CompleteProfileActivity> {
        }
    }
}
