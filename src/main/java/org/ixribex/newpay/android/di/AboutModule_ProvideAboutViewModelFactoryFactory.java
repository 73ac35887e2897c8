/*
 * Dagger factory that turns AboutModule's provider method into a Factory. It holds the module and
 * providers for the backend service and the preferences. Each get() resolves both providers and
 * passes the values through the static proxy, where the module method runs and the null check
 * sits. The static create and proxy methods let callers build the factory, or get a value
 * directly, without going through an instance.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.AboutViewModelFactory;

/**
 * Supplies an AboutViewModelFactory from AboutModule.provideAboutViewModelFactory(NewpayService,
 * PreferenceRepository), asking the providers in parameter order on every get(); nothing is cached
 * here.
 */
public final class AboutModule_ProvideAboutViewModelFactoryFactory implements Factory<AboutViewModelFactory> {
  /**
   * Module instance whose provideAboutViewModelFactory is called. The constructor does not check
   * it, so a null module shows up as a NullPointerException on the first get(), not at
   * construction.
   */
  private final AboutModule module;

  private final Provider<NewpayService> newpayServiceProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public AboutModule_ProvideAboutViewModelFactoryFactory(AboutModule module,
      Provider<NewpayService> newpayServiceProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.module = module;
    this.newpayServiceProvider = newpayServiceProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  /**
   * Fetches the service before the preferences; if either provider throws, the module method is
   * never reached and nothing is returned.
   */
  @Override
  public AboutViewModelFactory get() {
    return proxyProvideAboutViewModelFactory(
        module,
        newpayServiceProvider.get(),
        preferenceRepositoryProvider.get());
  }

  public static AboutModule_ProvideAboutViewModelFactoryFactory create(AboutModule module,
      Provider<NewpayService> newpayServiceProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new AboutModule_ProvideAboutViewModelFactoryFactory(
        module,
        newpayServiceProvider,
        preferenceRepositoryProvider);
  }

  public static AboutViewModelFactory proxyProvideAboutViewModelFactory(AboutModule instance,
      NewpayService newpayService,
      PreferenceRepository preferenceRepository) {
    // A null from the module method throws NullPointerException with this message, so no
    // injection site ever receives null.
    return Preconditions.checkNotNull(
        instance.provideAboutViewModelFactory(newpayService, preferenceRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
