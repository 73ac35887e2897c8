/*
 * Supplies a GuideViewModelFactory by gathering a FaucetInteract, a VerifyCaptchaInteract and a
 * PreferenceRepository from three providers and handing them to
 * GuideModule.provideGuideViewModelFactory. The create method only stores the providers, so the
 * dependencies are first obtained when get runs. Every get call obtains them again and receives a
 * newly constructed view model factory. The static proxy is where the module method is called and
 * where a null result becomes a NullPointerException.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FaucetInteract;
import api.VerifyCaptchaInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.viewmodels.GuideViewModelFactory;

public final class GuideModule_ProvideGuideViewModelFactoryFactory implements Factory<GuideViewModelFactory> {
  private final GuideModule module;

  private final Provider<FaucetInteract> faucetInteractProvider;

  private final Provider<VerifyCaptchaInteract> verifyCaptchaInteractProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;

  public GuideModule_ProvideGuideViewModelFactoryFactory(GuideModule module,
      Provider<FaucetInteract> faucetInteractProvider,
      Provider<VerifyCaptchaInteract> verifyCaptchaInteractProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider) {
    this.module = module;
    this.faucetInteractProvider = faucetInteractProvider;
    this.verifyCaptchaInteractProvider = verifyCaptchaInteractProvider;
    this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
  }

  @Override
  public GuideViewModelFactory get() {
    // The providers are queried left to right, in constructor order; if one throws, the remaining
    // providers are never queried and no view model factory is built.
    return proxyProvideGuideViewModelFactory(module, faucetInteractProvider.get(), verifyCaptchaInteractProvider.get(), preferenceRepositoryTypeProvider.get());
  }

  public static GuideModule_ProvideGuideViewModelFactoryFactory create(GuideModule module,
      Provider<FaucetInteract> faucetInteractProvider,
      Provider<VerifyCaptchaInteract> verifyCaptchaInteractProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider) {
    return new GuideModule_ProvideGuideViewModelFactoryFactory(module, faucetInteractProvider, verifyCaptchaInteractProvider, preferenceRepositoryTypeProvider);
  }

  public static GuideViewModelFactory proxyProvideGuideViewModelFactory(GuideModule instance,
      FaucetInteract faucetInteract, VerifyCaptchaInteract verifyCaptchaInteract,
      PreferenceRepository preferenceRepository) {
    // The module passes these three values straight to the GuideViewModelFactory constructor, in
    // this same order.
    return Preconditions.checkNotNull(instance.provideGuideViewModelFactory(faucetInteract, verifyCaptchaInteract, preferenceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
