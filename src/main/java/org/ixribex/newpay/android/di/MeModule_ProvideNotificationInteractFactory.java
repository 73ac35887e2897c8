/*
 * Builds an UnreadChecker from a NotificationRepository. get resolves the repository from its
 * provider, then passes it through the static proxy to MeModule.provideNotificationInteract. The
 * proxy also rejects a null result, so get and any direct caller share one checked path.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.UnreadChecker;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.NotificationRepository;

public final class MeModule_ProvideNotificationInteractFactory implements Factory<UnreadChecker> {
  private final MeModule module;

  /**
   * This provider is queried again on each get call. Whether every checker sees the same
   * repository depends on how this provider is bound.
   */
  private final Provider<NotificationRepository> notificationRepositoryTypeProvider;

  public MeModule_ProvideNotificationInteractFactory(MeModule module,
      Provider<NotificationRepository> notificationRepositoryTypeProvider) {
    this.module = module;
    this.notificationRepositoryTypeProvider = notificationRepositoryTypeProvider;
  }

  @Override
  public UnreadChecker get() {
    // The repository is resolved first, so an error from its provider is thrown before the module
    // method is ever called.
    return proxyProvideNotificationInteract(module, notificationRepositoryTypeProvider.get());
  }

  public static MeModule_ProvideNotificationInteractFactory create(MeModule module,
      Provider<NotificationRepository> notificationRepositoryTypeProvider) {
    return new MeModule_ProvideNotificationInteractFactory(module, notificationRepositoryTypeProvider);
  }

  public static UnreadChecker proxyProvideNotificationInteract(MeModule instance,
      NotificationRepository notificationRepositoryType) {
    // If the module returns null, this throws a NullPointerException instead of returning null.
    return Preconditions.checkNotNull(instance.provideNotificationInteract(notificationRepositoryType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
