package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.incentive.InviteActivity;

/**
 * Binds the injector of InviteActivity, which takes its bindings from HomeModule.
 */
@dagger.Module(subcomponents = BuildersModule_BindInviteActivity.InviteActivitySubcomponent.class)
public abstract class BuildersModule_BindInviteActivity {
    private BuildersModule_BindInviteActivity() {
    }

    /**
     * Keyed by InviteActivity's exact class; a subclass would not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(InviteActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InviteActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = HomeModule.class)
    public interface InviteActivitySubcomponent extends AndroidInjector<InviteActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InviteActivity> {
        }
    }
}
