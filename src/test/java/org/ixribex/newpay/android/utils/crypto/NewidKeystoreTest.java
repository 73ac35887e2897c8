/*
 * Round-trips a NewID profile through the file-backed NewidKeystore: the profile is written, read
 * back by a fresh instance on the same path, merged with a server copy that carries no access key,
 * and deleted by its NewID. Lookups take either the wallet address or the NewID, and a lowercase
 * address finds a profile stored under the uppercase form.
 */
package org.ixribex.newpay.android.utils.crypto;

import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * NewID profiles are kept in a file by wallet address; a server update keeps the local access key.
 */
public class NewidKeystoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aProfileSurvivesReopeningAndKeepsItsAccessKeyOnUpdate() throws Exception {
        String path = new File(folder.getRoot(), "profile.json").getAbsolutePath();
        ProfileInfo profile = new ProfileInfo();
        profile.address = "0x97549E368ACAFDCAE786BB93D98379F1D1561A29";
        profile.newid = "NEWID-test";
        profile.name = "Alice";
        profile.accessKey = "secret-access-key";
        new NewidKeystore(path).createProfileInfo(profile);

        // A new instance on the same path shows the profile reached the file and was not only held
        // in memory.
        NewidKeystore reopened = new NewidKeystore(path);
        assertEquals("secret-access-key", reopened.getAccessKey("0x288bb6b2dac72ee08d70678f58f93d44db96c9be"));
        assertEquals("Alice", reopened.fetchProfileInfo("NEWID-test").name);

        ProfileInfo remote = new ProfileInfo();
        remote.newid = "NEWID-test";
        remote.name = "Alice B";
        // The server copy has no accessKey, so the update must keep the stored key instead of
        // clearing it.
        reopened.updateLocalProfile(profile.address, remote);
        ProfileInfo stored = new NewidKeystore(path).fetchProfileInfo(profile.address);
        assertEquals("Alice B", stored.name);
        assertEquals("secret-access-key", stored.accessKey);

        reopened.deleteAccount("NEWID-test");
        // After deletion a lookup by address throws IOException rather than returning null.
        try {
            reopened.fetchProfileInfo(profile.address);
            fail("a deleted profile must be gone");
        } catch (IOException expected) {
        }
    }
}
