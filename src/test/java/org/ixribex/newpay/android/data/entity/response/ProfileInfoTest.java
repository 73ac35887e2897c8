package org.ixribex.newpay.android.data.entity.response;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * A profile fetched again from the server updates the local one but keeps what only this device
 * holds: the access key, the avatar's path and the local address.
 */
public class ProfileInfoTest {

    @Test
    public void refreshKeepsTheDeviceOnlyFields() {
        ProfileInfo local = new ProfileInfo();
        local.newid = "alice";
        local.address = "0xlocal";
        local.accessKey = "key";
        local.avatarPath = "/data/avatar/alice.png";
        local.voteStatus = 1;

        ProfileInfo remote = new ProfileInfo();
        remote.newid = "alice";
        remote.address = "0xremote";
        remote.name = "Alice";
        remote.voteNodeId = "node7";
        remote.voteStatus = 3;
        remote.candidateRank = -1;

        local.updateNewIdProfile(remote);

        assertEquals("key", local.accessKey);
        assertEquals("/data/avatar/alice.png", local.avatarPath);
        assertEquals("0xlocal", local.address);
        assertEquals("Alice", local.name);
        assertEquals("node7", local.voteNodeId);
        assertEquals(3, local.voteStatus);
        assertEquals(-1, local.candidateRank);
    }
}
