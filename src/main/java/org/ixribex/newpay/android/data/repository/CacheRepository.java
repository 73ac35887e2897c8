package org.ixribex.newpay.android.data.repository;

import java.io.File;

import org.ixribex.newpay.android.AppConstants;

/**
 * The app's disk caches: the backend replies (HEP_CACHE) and the transaction lists
 * (TRANSACTION_CACHE). Clearing empties the folders and keeps them, so the caches can fill
 * again at once.
 */
public class CacheRepository {

    private final File[] dirs;

    public CacheRepository() {
        this(new File(AppConstants.HEP_CACHE), new File(AppConstants.TRANSACTION_CACHE));
    }

    public CacheRepository(File... dirs) {
        this.dirs = dirs;
    }

    /**
     * Deletes everything in the cache folders; false when something could not be deleted.
     */
    public boolean clear() {
        boolean all = true;
        for (File dir : dirs) {
            File[] children = dir.listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                all &= delete(child);
            }
        }
        return all;
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
