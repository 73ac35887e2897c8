package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.intro.DappWebViewActivity;

/**
 * Binds the injector of DappWebViewActivity; the DApp browser signs and sends through SendModule.
 */
@dagger.Module(subcomponents = BuildersModule_BindDappWebViewActivity.DappWebViewActivitySubcomponent.class)
public abstract class BuildersModule_BindDappWebViewActivity {
    private BuildersModule_BindDappWebViewActivity() {
    }

    /**
     * Registers the builder under DappWebViewActivity's class key, so that screen can be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(DappWebViewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DappWebViewActivitySubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected activity, shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = SendModule.class)
    public interface DappWebViewActivitySubcomponent extends AndroidInjector<DappWebViewActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DappWebViewActivity> {
        }
    }
}
