/*
 * Lets Dagger inject TokenTransactionDetailActivity through a child graph built from
 * TransactionDetailModule rather than TokensModule, registered under the activity class.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.token.TokenTransactionDetailActivity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindTokenTransactionDetailActivity.TokenTransactionDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindTokenTransactionDetailActivity {

    private BuildersModule_BindTokenTransactionDetailActivity() {}

    /**
     * Contributes one entry to the class-keyed factory map; two entries for the same key would
     * fail the graph's validation.
     */
    @Binds
    @IntoMap
    @ClassKey(TokenTransactionDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TokenTransactionDetailActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent (modules = { TransactionDetailModule.class } )
    public interface TokenTransactionDetailActivitySubcomponent extends AndroidInjector<TokenTransactionDetailActivity> {
        // The builder seeds the activity into the graph, so TransactionDetailModule may inject it
        // directly.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TokenTransactionDetailActivity> {

        }
    }
}
