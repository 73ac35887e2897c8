/*
 * Dagger members injector that fills GuideActivity's viewModelFactory field with a factory taken
 * from a Provider. injectMembers fetches a factory on every call and hands it to the static
 * injectFactory, which can also be called on its own.
 */
package org.ixribex.newpay.android.views.guide;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.user.CreateNewIdViewModelFactory;

public final class GuideActivityMembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<CreateNewIdViewModelFactory> viewModelFactoryProvider;

  public GuideActivityMembersInjector(
      Provider<CreateNewIdViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // This must happen before observeViewModel builds the view model from the field; GuideActivity
    // triggers it through AndroidInjection.inject in injectDependencies.
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<GuideActivity> create(
      Provider<CreateNewIdViewModelFactory> viewModelFactoryProvider) {
    return new GuideActivityMembersInjector(viewModelFactoryProvider);
  }

  public static void injectFactory(GuideActivity instance, CreateNewIdViewModelFactory viewModelFactory) {
    // Plain field assignment is possible because viewModelFactory is package-private and this
    // class lives in the same package.
    instance.viewModelFactory = viewModelFactory;
  }
}
