/*
 * Drives EventBus with a lifecycle owner that is already resumed, so observers are active at once
 * and delivery depends only on how a value was posted. Each half of the test uses its own key, so
 * the value kept on the sticky channel cannot reach the plain one.
 */
package org.ixribex.newpay.android.utils;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * What postStickData sends also reaches a screen that starts observing later; what postData
 * sends does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBusTest {

    private static LifecycleOwner startedOwner() {
        return new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                // Field initializers and instance initializer blocks run in textual order, so
                // registry already exists when this block moves it to RESUMED.
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
    }

    @Test
    public void onlyStickyMessagesReachLateObservers() {
        EventBus.with("test-sticky").postStickData("kept");
        List<Object> late = new ArrayList<>();
        EventBus.<String>with("test-sticky").observeStick(startedOwner(), late::add, true);
        assertEquals(1, late.size());
        assertEquals("kept", late.get(0));

        EventBus.with("test-plain").postData("gone");
        List<Object> plain = new ArrayList<>();
        // Observing with observeStick is not enough here: the value sent with postData before the
        // observer existed is still not delivered, but the next post is.
        EventBus.<String>with("test-plain").observeStick(startedOwner(), plain::add, true);
        assertTrue(plain.isEmpty());
        EventBus.<String>with("test-plain").postData("next");
        assertEquals(1, plain.size());
        assertEquals("next", plain.get(0));
    }
}
