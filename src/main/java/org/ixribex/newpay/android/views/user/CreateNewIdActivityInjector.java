/*
 * Dagger members injector that hands CreateNewIdActivity its CreateNewIdViewModelFactory, writing
 * it into the activity's viewModelFactory field.
 */
package org.ixribex.newpay.android.views.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.user.CreateNewIdViewModelFactory;

public final class CreateNewIdActivityInjector implements MembersInjector<CreateNewIdActivity> {
  private final Provider<CreateNewIdViewModelFactory> viewModelFactoryProvider;

  public CreateNewIdActivityInjector(
      Provider<CreateNewIdViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateNewIdActivity> create(
      Provider<CreateNewIdViewModelFactory> viewModelFactoryProvider) {
    return new CreateNewIdActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateNewIdActivity instance) {
    // Fetches from the provider on each call, so repeated injections follow the binding's scope
    // instead of reusing a stored value.
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can also be called statically with an already-built factory.
   */
  public static void injectFactory(CreateNewIdActivity instance, CreateNewIdViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
