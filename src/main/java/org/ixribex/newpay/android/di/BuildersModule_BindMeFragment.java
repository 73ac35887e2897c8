package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.home.MeFragment;

/**
 * Declaring the subcomponent here lets the parent component generate its builder, so the binding
 * below can take that builder as its argument.
 */
@dagger.Module(subcomponents = BuildersModule_BindMeFragment.MeFragmentSubcomponent.class)
public abstract class BuildersModule_BindMeFragment {
    private BuildersModule_BindMeFragment() {
    }

    /**
     * Adds this builder to the class-keyed injector factory map; injecting a MeFragment looks up
     * its factory by its exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(MeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeFragmentSubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected fragment, shared only within that fragment.
     */
    @FragmentScope
    @Subcomponent(modules = MeModule.class)
    public interface MeFragmentSubcomponent extends AndroidInjector<MeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MeFragment> {
        }
    }
}
