/*
 * Registers TokenTransactionsActivity for Android injection, giving it an activity-scoped child
 * graph built from TokensModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.token.TokenTransactionsActivity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindTokenTransactionsActivity.TokenTransactionsActivitySubcomponent.class)
public abstract class BuildersModule_BindTokenTransactionsActivity {

    private BuildersModule_BindTokenTransactionsActivity() {}

    /**
     * The dispatching injector finds this factory by the activity's runtime class, creates the
     * subcomponent, and injects the activity's annotated members.
     */
    @Binds
    @IntoMap
    @ClassKey(TokenTransactionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TokenTransactionsActivitySubcomponent.Builder builder);

    /**
     * ActivityScope ties scoped TokensModule bindings to this one graph, so each activity instance
     * gets its own copies.
     */
    @ActivityScope
    @Subcomponent (modules = { TokensModule.class } )
    public interface TokenTransactionsActivitySubcomponent extends AndroidInjector<TokenTransactionsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TokenTransactionsActivity> {

        }
    }
}
