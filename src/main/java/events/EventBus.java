/*
 * Routes named events to registered listeners within the process. Listeners are grouped by event
 * name in a concurrent map of concurrent queues, and emit calls each listener of an event with the
 * given values. Registration and removal methods return the bus so calls can be chained. once
 * wraps a listener so it removes itself before its first call, and removing by the original
 * listener also finds that wrapper. The concurrent collections let registration, removal and
 * emission happen on different threads without locks.
 */
package events;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

public class EventBus {
    /**
     * Maps an event name to a ConcurrentLinkedQueue of listeners in registration order. A queue
     * emptied by off(event, listener) stays in the map, which is why hasListeners also checks for
     * an empty queue.
     */
    private ConcurrentMap listenersByEvent = new ConcurrentHashMap<>();

    // A once-wrapper also matches the listener it wraps.
    private static boolean matchesListener(Listener l0, Listener l1) {
        if (l0.equals(l1)) {
            return true;
        }
        return (l1 instanceof OnceListener) && l0.equals(((OnceListener) l1).fn);
    }

    public EventBus emit(String event, Object... values) {
        // Iteration is weakly consistent, so a listener that removes itself during emit, as a
        // once-wrapper does, causes no ConcurrentModificationException. A listener added during an
        // emit may or may not be reached by it.
        ConcurrentLinkedQueue listeners = (ConcurrentLinkedQueue) this.listenersByEvent.get(event);
        if (listeners != null) {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                ((Listener) it.next()).call(values);
            }
        }
        return this;
    }

    public boolean hasListeners(String event) {
        ConcurrentLinkedQueue listeners = (ConcurrentLinkedQueue) this.listenersByEvent.get(event);
        return (listeners == null || listeners.isEmpty()) ? false : true;
    }

    public List<Listener> listeners(String event) {
        ConcurrentLinkedQueue listeners = (ConcurrentLinkedQueue) this.listenersByEvent.get(event);
        if (listeners != null) {
            // Returns a copy, so callers can change the list without touching the registered
            // queue.
            return new ArrayList(listeners);
        }
        return new ArrayList(0);
    }

    public EventBus off() {
        this.listenersByEvent.clear();
        return this;
    }

    /**
     * Duplicates are not filtered, so registering the same listener twice makes emit call it
     * twice.
     */
    public EventBus on(String event, Listener listener) {
        ConcurrentLinkedQueue listeners = (ConcurrentLinkedQueue) this.listenersByEvent.get(event);
        if (listeners == null) {
            ConcurrentLinkedQueue concurrentLinkedQueue = new ConcurrentLinkedQueue();
            // putIfAbsent settles a race between two threads registering the first listener for an
            // event. The losing thread gets the winner's queue back and adds to it, so neither
            // registration is lost.
            listeners = (ConcurrentLinkedQueue) this.listenersByEvent.putIfAbsent(event, concurrentLinkedQueue);
            if (listeners == null) {
                listeners = concurrentLinkedQueue;
            }
        }
        listeners.add(listener);
        return this;
    }

    public EventBus once(String event, Listener listener) {
        // The wrapper records the event name so it can later remove itself from exactly this
        // event's queue.
        return on(event, new OnceListener(event, listener));
    }

    public EventBus off(String event) {
        this.listenersByEvent.remove(event);
        return this;
    }

    public EventBus off(String event, Listener listener) {
        ConcurrentLinkedQueue listeners = (ConcurrentLinkedQueue) this.listenersByEvent.get(event);
        if (listeners != null) {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                // Only the first match is removed, so a listener registered twice needs two calls.
                // The passed listener goes first because the wrapper check applies to the queue's
                // entries.
                if (matchesListener(listener, (Listener) it.next())) {
                    it.remove();
                    break;
                }
            }
        }
        return this;
    }

    public interface Listener {
        void call(Object... objArr);
    }

    // Unregisters itself before forwarding the first call.
    private class OnceListener implements Listener {
        public final String event;
        public final Listener fn;

        public OnceListener(String event, Listener fn) {
            this.event = event;
            this.fn = fn;
        }

        @Override
        public void call(Object... values) {
            // Removing before forwarding means an emit of the same event from inside fn will not
            // call this wrapper again. Passing this matches only this wrapper, not a separate
            // plain registration of fn.
            EventBus.this.off(this.event, this);
            this.fn.call(values);
        }
    }
}
