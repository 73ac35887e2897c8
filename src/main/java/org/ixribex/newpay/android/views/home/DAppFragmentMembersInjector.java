/*
 * Fills a DAppFragment's view-model factory field. create wraps the given Provider, and each
 * injectMembers call asks that Provider for one DappViewModelFactory and hands it to the static
 * setter.
 */
package org.ixribex.newpay.android.views.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.DappViewModelFactory;

public final class DAppFragmentMembersInjector implements MembersInjector<DAppFragment> {
  private final Provider<DappViewModelFactory> viewModelFactoryProvider;

  public DAppFragmentMembersInjector(Provider<DappViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DAppFragment> create(
      Provider<DappViewModelFactory> viewModelFactoryProvider) {
    return new DAppFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DAppFragment instance) {
    injectDappViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight into the package-visible field, so a factory that did not come from a Provider
   * can be assigned too. A null argument is stored as given.
   */
  public static void injectDappViewModelFactory(DAppFragment instance,
      DappViewModelFactory dappViewModelFactory) {
    instance.viewModelFactory = dappViewModelFactory;
  }
}
