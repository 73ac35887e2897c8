/*
 * Registers HomeActivity in the class-keyed injector map. Its builder makes a fresh subcomponent
 * for each injected activity, seeded with that activity and built from HomeActivityModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.home.HomeActivity;

@dagger.Module(subcomponents = BuildersModule_BindHomeActivity.HomeActivitySubcomponent.class)
public abstract class BuildersModule_BindHomeActivity {
    /**
     * Only declarations live here, so the class is never instantiated.
     */
    private BuildersModule_BindHomeActivity() {
    }

    /**
     * Registers the builder under HomeActivity's class key, so that screen can be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Builder builder);

    /**
     * ActivityScope bindings are created once per subcomponent, so once per injected activity.
     */
    @ActivityScope
    @Subcomponent(modules = HomeActivityModule.class)
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
        }
    }
}
