/*
 * Supplies a FindDefaultNetworkInteract for the transaction-detail bindings by passing a
 * NetworkRepository2 from its provider to
 * TransactionDetailModule.provideFindDefaultNetworkInteract. It has the same shape as the
 * TokensModule factory for the same interactor type but calls a different module, so the two
 * bindings can differ in what they build.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FindDefaultNetworkInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;

public final class TransactionDetailModule_ProvideFindDefaultNetworkInteractFactory implements Factory<FindDefaultNetworkInteract> {
  private final TransactionDetailModule module;

  private final Provider<NetworkRepository2> ethereumNetworkRepositoryProvider;

  public TransactionDetailModule_ProvideFindDefaultNetworkInteractFactory(
      TransactionDetailModule module,
      Provider<NetworkRepository2> ethereumNetworkRepositoryProvider) {
    this.module = module;
    this.ethereumNetworkRepositoryProvider = ethereumNetworkRepositoryProvider;
  }

  @Override
  public FindDefaultNetworkInteract get() {
    // The repository is looked up on each call rather than at construction, so creating the
    // factory does not build the repository.
    return proxyProvideFindDefaultNetworkInteract(module, ethereumNetworkRepositoryProvider.get());
  }

  public static TransactionDetailModule_ProvideFindDefaultNetworkInteractFactory create(
      TransactionDetailModule module,
      Provider<NetworkRepository2> ethereumNetworkRepositoryProvider) {
    return new TransactionDetailModule_ProvideFindDefaultNetworkInteractFactory(module, ethereumNetworkRepositoryProvider);
  }

  public static FindDefaultNetworkInteract proxyProvideFindDefaultNetworkInteract(
      TransactionDetailModule instance, NetworkRepository2 ethereumNetworkRepository) {
    // A null interactor from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideFindDefaultNetworkInteract(ethereumNetworkRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
