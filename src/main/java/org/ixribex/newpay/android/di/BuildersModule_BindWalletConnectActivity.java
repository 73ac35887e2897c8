/*
 * Registers how a WalletConnectActivity gets injected by mapping the activity class to the Builder
 * of an activity-scoped subcomponent whose bindings come from SendModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.walletconnect.WalletConnectActivity;

@Module(subcomponents = BuildersModule_BindWalletConnectActivity.WalletConnectActivitySubcomponent.class)
public abstract class BuildersModule_BindWalletConnectActivity {
  private BuildersModule_BindWalletConnectActivity() {}

  @Binds
  @ClassKey(WalletConnectActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletConnectActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SendModule.class)
  @ActivityScope
  public interface WalletConnectActivitySubcomponent extends AndroidInjector<WalletConnectActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WalletConnectActivity> {}
  }
}
