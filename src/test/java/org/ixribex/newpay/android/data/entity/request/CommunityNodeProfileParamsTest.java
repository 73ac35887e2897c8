/*
 * Compares getKey results: they are equal for the same node and NewID, and they differ when either
 * part changes, so one user's or one node's cached profile never stands in for another's.
 */
package org.ixribex.newpay.android.data.entity.request;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * A node profile is cached per node and per asking NewID.
 */
public class CommunityNodeProfileParamsTest {

    @Test
    public void cacheKeyDiffersPerNodeAndPerUser() {
        String key = new CommunityNodeProfileParams("node1", "alice").getKey();
        assertEquals(key, new CommunityNodeProfileParams("node1", "alice").getKey());
        assertNotEquals(key, new CommunityNodeProfileParams("node2", "alice").getKey());
        assertNotEquals(key, new CommunityNodeProfileParams("node1", "bob").getKey());
    }
}
