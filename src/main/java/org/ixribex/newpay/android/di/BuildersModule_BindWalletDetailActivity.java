/*
 * Registers how a WalletDetailActivity gets injected by putting an activity-scoped subcomponent
 * Builder into the class-keyed AndroidInjector factory map, with CreateWalletModule supplying the
 * bindings.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.account.WalletDetailActivity;

@Module(subcomponents = BuildersModule_BindWalletDetailActivity.WalletDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindWalletDetailActivity {
  private BuildersModule_BindWalletDetailActivity() {}

  @Binds
  @ClassKey(WalletDetailActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletDetailActivitySubcomponent.Builder builder);

  /**
   * ActivityScope ties any bindings scoped to it inside CreateWalletModule to one subcomponent
   * instance, and each injected activity gets its own subcomponent.
   */
  @Subcomponent(modules = CreateWalletModule.class)
  @ActivityScope
  public interface WalletDetailActivitySubcomponent extends AndroidInjector<WalletDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WalletDetailActivity> {}
  }
}
