package app.subscriptions;

import rx.Subscription;

/**
 * Represents an unsubscribed subscription instance (a singleton).
 */
public enum EmptySubscription implements Subscription {
    /** The singleton instance. */
    INSTANCE;

    @Override
    public boolean isUnsubscribed() {
        // This always returns true, so anything holding the sentinel treats it as terminated.
        return true;
    }

    /**
     * This is a no-op because the sentinel is already terminal, so calling it any number of times
     * changes nothing.
     */
    @Override
    public void unsubscribe() {
    }
}
