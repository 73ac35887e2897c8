/*
 * Declares the bindings for HomeActivityViewModelFactory. A NotificationRepository is wrapped in a
 * new UnreadChecker, which is passed together with a NewpayService to a new view model factory.
 * Both methods are package-private and unscoped, so each request builds new objects.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.UnreadChecker;

import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.home.HomeActivityViewModelFactory;

@dagger.Module
public class HomeActivityModule {
    @Provides
    UnreadChecker provideNotificationInteract(NotificationRepository notificationRepository) {
        return new UnreadChecker(notificationRepository);
    }

    @Provides
    HomeActivityViewModelFactory provideHomeActivityViewModelFactory(
            UnreadChecker unreadChecker, NewpayService gravityService) {
        return new HomeActivityViewModelFactory(unreadChecker, gravityService);
    }
}
