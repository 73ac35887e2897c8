/*
 * Puts a TransactionsViewModelFactory into a TransactionFragment's viewModelFactory field. The
 * provider is stored at construction through the constructor or create; injectMembers pulls a
 * factory from it on each call and passes it to the static setter, which only assigns it.
 */
package org.ixribex.newpay.android.views.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.TransactionsViewModelFactory;

public final class TransactionFragmentMembersInjector implements MembersInjector<TransactionFragment> {
  private final Provider<TransactionsViewModelFactory> viewModelFactoryProvider;

  public TransactionFragmentMembersInjector(Provider<TransactionsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TransactionFragment> create(Provider<TransactionsViewModelFactory> viewModelFactoryProvider) {
    return new TransactionFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TransactionFragment instance) {
    // Every fragment injection queries the provider again, so the two pages created by
    // TransactionsActivity share a factory only if the provider returns the same one.
    injectTransactionsViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTransactionsViewModelFactory(TransactionFragment instance, TransactionsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
