package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.account.LockedDetailActivity;

/**
 * Binds the injector of LockedDetailActivity, which takes its bindings from CommunityNodeModule.
 */
@dagger.Module(subcomponents = BuildersModule_BindLockedDetailActivity.LockedDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindLockedDetailActivity {
    private BuildersModule_BindLockedDetailActivity() {
    }

    /**
     * Keyed by LockedDetailActivity's exact class; a subclass would not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(LockedDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LockedDetailActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = CommunityNodeModule.class)
    public interface LockedDetailActivitySubcomponent extends AndroidInjector<LockedDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LockedDetailActivity> {
        }
    }
}
