/*
 * Supplies an UnreadChecker by taking a NotificationRepository from its provider and passing it to
 * HomeActivityModule.provideNotificationInteract, which wraps it in a new UnreadChecker. The
 * create method stores the module and the provider. Each get call repeats the lookup and the
 * construction, and the static proxy throws a NullPointerException with the message shown if the
 * module returns null.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.UnreadChecker;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.NotificationRepository;

public final class HomeActivityModule_ProvideNotificationInteractFactory implements Factory<UnreadChecker> {
  private final HomeActivityModule module;

  private final Provider<NotificationRepository> notificationRepositoryTypeProvider;

  public HomeActivityModule_ProvideNotificationInteractFactory(HomeActivityModule module,
      Provider<NotificationRepository> notificationRepositoryTypeProvider) {
    this.module = module;
    this.notificationRepositoryTypeProvider = notificationRepositoryTypeProvider;
  }

  @Override
  public UnreadChecker get() {
    // Each call hands back a distinct UnreadChecker, since the module method constructs one every
    // time.
    return proxyProvideNotificationInteract(module, notificationRepositoryTypeProvider.get());
  }

  public static HomeActivityModule_ProvideNotificationInteractFactory create(
      HomeActivityModule module,
      Provider<NotificationRepository> notificationRepositoryTypeProvider) {
    return new HomeActivityModule_ProvideNotificationInteractFactory(module, notificationRepositoryTypeProvider);
  }

  public static UnreadChecker proxyProvideNotificationInteract(HomeActivityModule instance,
      NotificationRepository notificationRepository) {
    return Preconditions.checkNotNull(instance.provideNotificationInteract(notificationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
