/*
 * Reports whether unread notifications exist by reading the notification repository off the
 * caller's thread.
 */
package api;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.ixribex.newpay.android.data.repository.NotificationRepository;

public class UnreadChecker {
    private NotificationRepository repository;

    public UnreadChecker(NotificationRepository notificationRepository) {
        this.repository = notificationRepository;
    }

    private Boolean hasUnreadedNow() {
        return this.repository.hasUnreaded();
    }

    public Single<Boolean> hasUnreaded() {
        // fromCallable delays the repository read until subscription, and subscribeOn runs it on
        // the io scheduler. No observeOn follows, so the result is delivered on that io thread.
        return Single.fromCallable(() -> hasUnreadedNow()).subscribeOn(Schedulers.io());
    }
}
