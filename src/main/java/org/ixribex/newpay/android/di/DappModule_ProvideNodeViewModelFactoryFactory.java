/*
 * Supplies a DappViewModelFactory by pulling a NewpayService, a PreferenceRepository, a
 * DappRepositoryImpl and a Picasso from their providers and passing them to
 * DappModule.provideNodeViewModelFactory. The static create method builds this factory once, when
 * the graph is wired. After that, get is called whenever a DappViewModelFactory is needed. Each
 * get call asks all four providers again and calls the module method again, so whether callers
 * share one result depends on those providers and on the module. The static proxy method is the
 * one place where the module is invoked and its result checked for null.
 */
package org.ixribex.newpay.android.di;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.DappRepositoryImpl;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.DappViewModelFactory;

public final class DappModule_ProvideNodeViewModelFactoryFactory implements Factory<DappViewModelFactory> {
  private final DappModule module;

  private final Provider<NewpayService> newpayServiceProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;

  private final Provider<DappRepositoryImpl> dappRepositoryProvider;

  private final Provider<Picasso> picassoProvider;

  public DappModule_ProvideNodeViewModelFactoryFactory(DappModule module,
      Provider<NewpayService> newpayServiceProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider,
      Provider<DappRepositoryImpl> dappRepositoryProvider, Provider<Picasso> picassoProvider) {
    this.module = module;
    this.newpayServiceProvider = newpayServiceProvider;
    this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
    this.dappRepositoryProvider = dappRepositoryProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public DappViewModelFactory get() {
    // Arguments are evaluated left to right, so the four providers are queried in this order
    // before the module method runs; an exception from one provider stops the call before later
    // providers are queried.
    return proxyProvideNodeViewModelFactory(module, newpayServiceProvider.get(), preferenceRepositoryTypeProvider.get(), dappRepositoryProvider.get(), picassoProvider.get());
  }

  public static DappModule_ProvideNodeViewModelFactoryFactory create(DappModule module,
      Provider<NewpayService> newpayServiceProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider,
      Provider<DappRepositoryImpl> dappRepositoryProvider, Provider<Picasso> picassoProvider) {
    return new DappModule_ProvideNodeViewModelFactoryFactory(module, newpayServiceProvider, preferenceRepositoryTypeProvider, dappRepositoryProvider, picassoProvider);
  }

  public static DappViewModelFactory proxyProvideNodeViewModelFactory(DappModule instance,
      NewpayService newpayService, PreferenceRepository preferenceRepository,
      DappRepositoryImpl dappRepository, Picasso picasso) {
    // A null from the module method becomes a NullPointerException carrying this message, so the
    // failure appears at the point of provision rather than later in a consumer.
    return Preconditions.checkNotNull(instance.provideNodeViewModelFactory(newpayService, preferenceRepository, dappRepository, picasso), "Cannot return null from a non-@Nullable @Provides method");
  }
}
