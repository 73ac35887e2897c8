package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.FindDefaultNetworkInteract;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;

/**
 * Supplies a FindDefaultNetworkInteract from
 * TransactionsModule.provideFindDefaultNetworkInteract(NetworkRepository2), asking the providers in
 * parameter order on every get(); nothing is cached here.
 */
public final class TransactionsModule_ProvideFindDefaultNetworkInteractFactory implements Factory<FindDefaultNetworkInteract> {
  private final TransactionsModule module;

  private final Provider<NetworkRepository2> networkRepositoryProvider;

  public TransactionsModule_ProvideFindDefaultNetworkInteractFactory(TransactionsModule module,
      Provider<NetworkRepository2> networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public FindDefaultNetworkInteract get() {
    return proxyProvideFindDefaultNetworkInteract(module, networkRepositoryProvider.get());
  }

  public static TransactionsModule_ProvideFindDefaultNetworkInteractFactory create(TransactionsModule module,
      Provider<NetworkRepository2> networkRepositoryProvider) {
    return new TransactionsModule_ProvideFindDefaultNetworkInteractFactory(
        module,
        networkRepositoryProvider);
  }

  public static FindDefaultNetworkInteract proxyProvideFindDefaultNetworkInteract(TransactionsModule instance,
      NetworkRepository2 networkRepository) {
    // A null from the module method throws NullPointerException with this message, so no
    // injection site ever receives null.
    return Preconditions.checkNotNull(
        instance.provideFindDefaultNetworkInteract(networkRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
