/*
 * Registers how a WalletFragment gets injected: its class keys a map entry pointing at the Builder
 * of a fragment-scoped subcomponent that takes its bindings from TokensModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.home.wallet.WalletFragment;

@Module(subcomponents = BuildersModule_BindWalletFragment.WalletFragmentSubcomponent.class)
public abstract class BuildersModule_BindWalletFragment {
  private BuildersModule_BindWalletFragment() {}

  @Binds
  @ClassKey(WalletFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope rather than ActivityScope means scoped objects live only as long as the
   * subcomponent built for one fragment.
   */
  @Subcomponent(modules = TokensModule.class)
  @FragmentScope
  public interface WalletFragmentSubcomponent extends AndroidInjector<WalletFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WalletFragment> {}
  }
}
