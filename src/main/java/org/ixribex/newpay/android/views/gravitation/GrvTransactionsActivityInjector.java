/*
 * Dagger members injector that fills the activity's injected transactionsViewModelFactory field.
 * create builds it around a provider, and each injectMembers call takes a factory from the
 * provider and assigns it through the static helper.
 */
package org.ixribex.newpay.android.views.gravitation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.TransactionsViewModelFactory;

public final class GrvTransactionsActivityInjector implements MembersInjector<GrvTransactionsActivity> {
  private final Provider<TransactionsViewModelFactory> viewModelFactoryProvider;

  public GrvTransactionsActivityInjector(Provider<TransactionsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(GrvTransactionsActivity instance) {
    // The provider is queried on every injection. Whether the same factory comes back depends on
    // how that binding is scoped.
    injectTransactionsViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<GrvTransactionsActivity> create(Provider<TransactionsViewModelFactory> viewModelFactoryProvider) {
    return new GrvTransactionsActivityInjector(viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so the field must stay non-private in this package.
   */
  public static void injectTransactionsViewModelFactory(GrvTransactionsActivity instance, TransactionsViewModelFactory transactionsViewModelFactory) {
    instance.transactionsViewModelFactory = transactionsViewModelFactory;
  }
}
