package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.authorize.AuthorizeV2Activity;

/**
 * Binds the injector of AuthorizeV2Activity, the second version of the authorize screen; it shares
 * ProfileModule with AuthorizeActivity.
 */
@dagger.Module(subcomponents = BuildersModule_BindAuthorize2Activity.AuthorizeV2ActivitySubcomponent.class)
public abstract class BuildersModule_BindAuthorize2Activity {
    private BuildersModule_BindAuthorize2Activity() {
    }

    /**
     * Registers the builder under AuthorizeV2Activity's class key, so that screen can be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(AuthorizeV2Activity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthorizeV2ActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = ProfileModule.class)
    public interface AuthorizeV2ActivitySubcomponent extends AndroidInjector<AuthorizeV2Activity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AuthorizeV2Activity> {
        }
    }
}
