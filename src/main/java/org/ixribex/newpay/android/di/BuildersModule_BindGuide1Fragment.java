package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.guide.Guide1Fragment;

/**
 * Declaring the subcomponent here lets the parent component generate its builder, so the binding
 * below can take that builder as its argument.
 */
@dagger.Module(subcomponents = BuildersModule_BindGuide1Fragment.Guide1FragmentSubcomponent.class)
public abstract class BuildersModule_BindGuide1Fragment {
    private BuildersModule_BindGuide1Fragment() {
    }

    /**
     * Registers the builder under Guide1Fragment's class key, so that screen can be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(Guide1Fragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Guide1FragmentSubcomponent.Builder builder);

    /**
     * One scoped instance lives per injected fragment, shared only within that fragment.
     */
    @FragmentScope
    @Subcomponent(modules = GuideModule.class)
    public interface Guide1FragmentSubcomponent extends AndroidInjector<Guide1Fragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Guide1Fragment> {
        }
    }
}
