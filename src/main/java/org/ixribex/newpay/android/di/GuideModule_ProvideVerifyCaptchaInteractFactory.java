/*
 * Supplies a VerifyCaptchaInteract by fetching a NewpayService from its provider and passing it to
 * GuideModule.provideVerifyCaptchaInteract, which constructs a new interact around it. The create
 * method stores the module and the provider. Each get call repeats the fetch and the construction,
 * and the static proxy rejects a null module result with a NullPointerException.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.VerifyCaptchaInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.service.NewpayService;

public final class GuideModule_ProvideVerifyCaptchaInteractFactory implements Factory<VerifyCaptchaInteract> {
  private final GuideModule module;

  private final Provider<NewpayService> newpayServiceProvider;

  public GuideModule_ProvideVerifyCaptchaInteractFactory(GuideModule module,
      Provider<NewpayService> newpayServiceProvider) {
    this.module = module;
    this.newpayServiceProvider = newpayServiceProvider;
  }

  @Override
  public VerifyCaptchaInteract get() {
    // No result is cached here, so two injections receive two separate interacts.
    return proxyProvideVerifyCaptchaInteract(module, newpayServiceProvider.get());
  }

  public static GuideModule_ProvideVerifyCaptchaInteractFactory create(GuideModule module,
      Provider<NewpayService> newpayServiceProvider) {
    return new GuideModule_ProvideVerifyCaptchaInteractFactory(module, newpayServiceProvider);
  }

  public static VerifyCaptchaInteract proxyProvideVerifyCaptchaInteract(GuideModule instance,
      NewpayService service) {
    return Preconditions.checkNotNull(instance.provideVerifyCaptchaInteract(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
