/*
 * Dagger members injector that fills DappWebViewActivity's viewModelFactory field. injectMembers
 * takes a factory from the provider on every call and passes it to the static
 * injectSendViewModelFactory, which can also be called directly with a given factory.
 */
package org.ixribex.newpay.android.views.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.SendViewModelFactory;

public final class DappWebViewActivity_MembersInjector implements MembersInjector<DappWebViewActivity> {
  private final Provider<SendViewModelFactory> sendViewModelFactoryProvider;

  public DappWebViewActivity_MembersInjector(Provider<SendViewModelFactory> sendViewModelFactoryProvider) {
    this.sendViewModelFactoryProvider = sendViewModelFactoryProvider;
  }

  public static MembersInjector<DappWebViewActivity> create(Provider<SendViewModelFactory> sendViewModelFactoryProvider) {
    return new DappWebViewActivity_MembersInjector(sendViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DappWebViewActivity instance) {
    injectSendViewModelFactory(instance, sendViewModelFactoryProvider.get());
  }

  public static void injectSendViewModelFactory(DappWebViewActivity instance,
      SendViewModelFactory sendViewModelFactory) {
    instance.viewModelFactory = sendViewModelFactory;
  }
}
