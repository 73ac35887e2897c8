/*
 * Sets the viewModelFactory field of a TransactionDetailActivity to a
 * TransactionDetailViewModelFactory taken from a Dagger provider. Constructing the injector only
 * keeps the provider; injectMembers fetches a factory on each call and passes it to the static
 * setter, which does the field write and can be called on its own.
 */
package org.ixribex.newpay.android.views.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.TransactionDetailViewModelFactory;

public final class TransactionDetailActivityInjector implements MembersInjector<TransactionDetailActivity> {
  private final Provider<TransactionDetailViewModelFactory> viewModelFactoryProvider;

  public TransactionDetailActivityInjector(
      Provider<TransactionDetailViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TransactionDetailActivity> create(
      Provider<TransactionDetailViewModelFactory> viewModelFactoryProvider) {
    return new TransactionDetailActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TransactionDetailActivity instance) {
    // A new provider lookup happens on each call; nothing is stored on the injector between
    // activities.
    injectTransactionDetailViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTransactionDetailViewModelFactory(TransactionDetailActivity instance,
      TransactionDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
