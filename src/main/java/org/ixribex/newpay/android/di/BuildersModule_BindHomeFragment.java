package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.home.HomeFragment;

/**
 * Declaring the subcomponent here lets the parent component generate its builder, so the binding
 * below can take that builder as its argument.
 */
@dagger.Module(subcomponents = BuildersModule_BindHomeFragment.HomeFragmentSubcomponent.class)
public abstract class BuildersModule_BindHomeFragment {
    private BuildersModule_BindHomeFragment() {
    }

    /**
     * Adds this builder to the class-keyed injector factory map; injecting a HomeFragment looks up
     * its factory by its exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected fragment, shared only within that fragment.
     */
    @FragmentScope
    @Subcomponent(modules = HomeModule.class)
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
        }
    }
}
