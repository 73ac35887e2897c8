package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.dapp.DAppInputActivity;

/**
 * Though named for the bookmark screen, this binds the injector of DAppInputActivity, the DApp
 * address and bookmark input, whose bindings come from BookMarkModule.
 */
@dagger.Module(subcomponents = BuildersModule_BindBookMarkActivity.DAppInputActivitySubcomponent.class)
public abstract class BuildersModule_BindBookMarkActivity {
    private BuildersModule_BindBookMarkActivity() {
    }

    /**
     * Registers the builder under DAppInputActivity's class key, so that screen can be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(DAppInputActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DAppInputActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = BookMarkModule.class)
    public interface DAppInputActivitySubcomponent extends AndroidInjector<DAppInputActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DAppInputActivity> {
        }
    }
}
