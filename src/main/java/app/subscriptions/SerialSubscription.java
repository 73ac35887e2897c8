package app.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Represents a subscription resource that can be replaced (swapped) atomically
 * with strong unsubscription guarantees.
 */
public final class SerialSubscription extends AtomicReference<Subscription> implements Subscription {

    /**
     * AtomicReference is Serializable, so a fixed id keeps serialized forms compatible.
     */
    private static final long serialVersionUID = 995205034283130269L;

    /**
     * Constructs an empty {@link SerialSubscription}.
     */
    public SerialSubscription() {
    }

    /**
     * Constructs a {@code SerialSubscription} with the given initial underlying {@code Subscription}.
     *
     * @param initial The initial subscription that will be contained.
     */
    public SerialSubscription(Subscription initial) {
        // lazySet skips a full fence inside the constructor. Other threads see the value once the
        // instance is handed to them through a safe publication.
        lazySet(initial);
    }

    /**
     * Returns the currently contained {@code Subscription}.
     *
     * @return The current {@code Subscription} instance or {@code Subscriptions.unsubscribed()} if
     * the {@code SerialSubscription} has been unsubscribed.
     */
    public Subscription current() {
        // make sure the client doesn't see the EmptySubscription object
        Subscription s = super.get();
        // EmptySubscription.INSTANCE marks the terminated state, and null means nothing is held
        // yet.
        if (s == EmptySubscription.INSTANCE) {
            return Subscriptions.unsubscribed();
        }
        return s;
    }

    @Override
    public boolean isUnsubscribed() {
        // A stored null counts as still subscribed. Only the sentinel means terminated.
        return get() == EmptySubscription.INSTANCE;
    }

    /**
     * Atomically sets the underlying subscription to {@code next} and unsubscribes the previous {@code Subscription}.
     * If the {@code SerialSubscription} has been unsubscribed, this method
     * will unsubscribe the given {@code next} {@code Subscription}.
     *
     * @param next the {@code Subscription} instance or {@code null}
     * @return {@code true} if the operation succeeded, {@code false} if the {@code next} was unsubscribed as
     * this {@code SerialSubscription} has been terminated
     */
    public boolean update(Subscription next) {
        // compareAndSet fails only when another thread changed the value meanwhile, so the loop
        // retries until it either swaps or sees termination.
        for (;;) {
            Subscription current = get();
            if (current == EmptySubscription.INSTANCE) {
                if (next != null) {
                    // Once terminated, any new subscription is unsubscribed at once, so nothing
                    // stays live after unsubscribe().
                    next.unsubscribe();
                }
                return false;
            }
            if (compareAndSet(current, next)) {
                // Only the thread whose swap removed the old subscription unsubscribes it, so each
                // one is unsubscribed once, outside the atomic step.
                if (current != null) {
                    current.unsubscribe();
                }
                return true;
            }
        }
    }

    /**
     * <b>Unsafe</b>: tries once to set the underlying subscription to {@code next}
     * without unsubscribing the previous {@code Subscription}.
     * <p>
     * If this {@code SerialSubscription} was unsubscribed or the swap fails,
     * this method unsubscribes the given {@code next} {@code Subscription}.
     *
     * @param next the {@code Subscription} instance or {@code null}
     * @return {@code true} if the swap succeeded or this {@code SerialSubscription} was terminated
     * while swapping, {@code false} otherwise
     */
    public boolean updateWeak(Subscription next) {
        Subscription current = get();
        if (current == EmptySubscription.INSTANCE) {
            if (next != null) {
                next.unsubscribe();
            }
            return false;
        }
        if (compareAndSet(current, next)) {
            return true;
        }
        // After a lost swap, next is always unsubscribed. True is returned only if the loss came
        // from termination.
        current = get();
        if (next != null) {
            next.unsubscribe();
        }
        return current == EmptySubscription.INSTANCE;
    }

    /**
     * Atomically sets the underlying subscription to {@code next} but does not unsubscribe the previous {@code Subscription}.
     * If the {@code SerialSubscription} has been unsubscribed, this method
     * will unsubscribe the given {@code next} {@code Subscription}.
     *
     * @param next the {@code Subscription} instance or {@code null}
     * @return {@code true} if the operation succeeded, {@code false} if the {@code next} was unsubscribed as
     * this {@code SerialSubscription} has been terminated
     */
    public boolean replace(Subscription next) {
        for (;;) {
            Subscription current = get();
            if (current == EmptySubscription.INSTANCE) {
                if (next != null) {
                    next.unsubscribe();
                }
                return false;
            }
            if (compareAndSet(current, next)) {
                return true;
            }
        }
    }

    /**
     * <b>Unsafe</b>: tries once to set the underlying subscription to {@code next} but does not unsubscribe
     * the previous {@code Subscription}.
     * <p>
     * Only use this method if this {@code SerialSubscription} is not terminated;
     * if this {@code SerialSubscription} was unsubscribed,
     * this method <b>may unsubscribe</b> the given {@code next} {@code Subscription}.
     *
     * @param next the {@code Subscription} instance or {@code null}
     * @return {@code false} if the {@code next} was unsubscribed as
     * this {@code SerialSubscription} has been terminated, {@code true} otherwise
     */
    public boolean replaceWeak(Subscription next) {
        Subscription current = get();
        if (current == EmptySubscription.INSTANCE) {
            if (next != null) {
                next.unsubscribe();
            }
            return false;
        }
        if (compareAndSet(current, next)) {
            return true;
        }
        // If the swap lost to a non-terminal update, next is neither stored nor unsubscribed, and
        // true is returned. In that case the caller still owns it.
        current = get();
        if (current == EmptySubscription.INSTANCE) {
            if (next != null) {
                next.unsubscribe();
            }
            return false;
        }
        return true;
    }

    @Override
    public void unsubscribe() {
        Subscription current = get();
        EmptySubscription empty = EmptySubscription.INSTANCE;
        // A plain read first avoids a write when the subscription is already terminated.
        if (current != empty) {
            // getAndSet makes termination one-shot. Among concurrent callers, only the one that
            // takes a non-sentinel value unsubscribes it.
            Subscription o = getAndSet(empty);
            if (o != null && o != empty) {
                o.unsubscribe();
            }
        }
    }
}
