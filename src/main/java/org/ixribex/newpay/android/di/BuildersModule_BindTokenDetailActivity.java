/*
 * Wires TokenDetailActivity into Dagger's Android injection by giving it an activity-scoped child
 * graph built from TokensModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.token.TokenDetailActivity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindTokenDetailActivity.TokenDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindTokenDetailActivity {

    private BuildersModule_BindTokenDetailActivity() {}

    /**
     * Stores the builder as the AndroidInjector.Factory for the TokenDetailActivity key; without
     * this entry, injecting that activity throws instead of resolving.
     */
    @Binds
    @IntoMap
    @ClassKey(TokenDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TokenDetailActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = TokensModule.class)
    public interface TokenDetailActivitySubcomponent extends AndroidInjector<TokenDetailActivity> {
        /**
         * The inherited builder seeds the activity itself into the graph before building.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TokenDetailActivity> {

        }
    }


}
