/*
 * Supplies a DAppInputActivity with its BookMarkViewModelFactory through the activity's setFactory
 * method. The provider is asked for a factory on each injectMembers call, so whether activities
 * share one factory depends on the provider.
 */
package org.ixribex.newpay.android.views.dapp;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.bookmark.BookMarkViewModelFactory;

public final class DAppInputActivityMembersInjector implements MembersInjector<DAppInputActivity> {
  private final Provider<BookMarkViewModelFactory> factoryProvider;

  public DAppInputActivityMembersInjector(Provider<BookMarkViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DAppInputActivity> create(
      Provider<BookMarkViewModelFactory> factoryProvider) {
    return new DAppInputActivityMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DAppInputActivity instance) {
    // injectSetFactory is static, so it can also be called directly with a factory that has
    // already been resolved.
    injectSetFactory(instance, factoryProvider.get());
  }

  public static void injectSetFactory(
      DAppInputActivity instance, BookMarkViewModelFactory factory) {
    instance.setFactory(factory);
  }
}
