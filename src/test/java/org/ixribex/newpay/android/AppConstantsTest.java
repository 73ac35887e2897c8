/*
 * Checks AppConstants against the newpay.server system property. Every derived address must start
 * with the normalised base, the default base must point at the local machine, and each data
 * directory must be creatable with a plain mkdir.
 */
package org.ixribex.newpay.android;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every server address derives from the one setting newpay.server, and the data directories App
 * creates with mkdir have a parent that exists.
 */
public class AppConstantsTest {

    @Test
    public void everyAddressDerivesFromTheServerSetting() {
        // Reads the property the same way AppConstants does, so the check follows any
        // -Dnewpay.server given to the test run.
        String base = System.getProperty(AppConstants.SERVER_PROPERTY, AppConstants.DEFAULT_SERVER);
        assertEquals(base.endsWith("/") ? base : base + "/", AppConstants.SERVER);
        String[] addresses = {
                AppConstants.CURRENT_BACKEND_URL, AppConstants.CURRENT_EXPLORER_API_URL,
                AppConstants.CURRENT_HEP_API_URL, AppConstants.CURRENT_GRAPHQL_URL,
                AppConstants.GRAPHQL_NRC7_V1, AppConstants.CURRENT_CORS_RPC,
                AppConstants.CURRENT_EXPLORER_BROWSER_URL, AppConstants.REQUEST_CAPTCHA_URL,
                AppConstants.POCKET_SHARE, AppConstants.SHARE_APP_URL, ApiConstants.SOCKET_URL,
                AppConstants.IPFS_HOST + "/ipfs/x"};
        // A startsWith check on each address shows none of them keeps a host of its own.
        for (String address : addresses) {
            assertTrue(address, address.startsWith(AppConstants.SERVER));
        }
        // Callers append "rest/v1/" and "api/v9/", so both bases end with a slash.
        assertTrue(AppConstants.CURRENT_HEP_API_URL.endsWith("/"));
    }

    @Test
    public void theDefaultPointsAtThisMachine() {
        assertTrue(AppConstants.DEFAULT_SERVER.startsWith("http://127.0.0.1:"));
    }

    @Test
    public void dataDirectoriesCanBeMadeWithMkdir() {
        // Only the paths are checked here, not the folders App creates at start.
        for (String dir : new String[]{AppConstants.AVATAR, AppConstants.HEP_CACHE,
                AppConstants.CONTACT_DIR, AppConstants.FAVICON, AppConstants.TRANSACTION_CACHE}) {
            File file = new File(dir);
            // mkdir makes only the last directory, so its parent must already exist.
            assertTrue(dir, file.getParentFile().isDirectory());
            // isDirectory is tried first, so a second run passes once the folder exists.
            assertTrue(dir, file.isDirectory() || file.mkdir());
        }
    }
}
