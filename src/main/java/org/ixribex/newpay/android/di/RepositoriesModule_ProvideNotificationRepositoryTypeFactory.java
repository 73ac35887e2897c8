package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.ixribex.newpay.android.data.repository.NotificationRepository;

/**
 * Builds the NotificationRepository binding of
 * RepositoriesModule.provideNotificationRepositoryType(). The component wraps this factory in
 * DoubleCheck, so get() runs once per component and every screen shares the result.
 */
public final class RepositoriesModule_ProvideNotificationRepositoryTypeFactory implements Factory<NotificationRepository> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvideNotificationRepositoryTypeFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public NotificationRepository get() {
    return proxyProvideNotificationRepositoryType(module);
  }

  public static RepositoriesModule_ProvideNotificationRepositoryTypeFactory create(RepositoriesModule module) {
    return new RepositoriesModule_ProvideNotificationRepositoryTypeFactory(module);
  }

  public static NotificationRepository proxyProvideNotificationRepositoryType(RepositoriesModule instance) {
    // Null is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideNotificationRepositoryType(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
