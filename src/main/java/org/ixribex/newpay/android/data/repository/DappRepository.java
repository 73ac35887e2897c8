/*
 * Declares storage of DappInfo records keyed by a bundle id string; add, delete and update report
 * success as booleans, and lookups return one record or a list.
 */
package org.ixribex.newpay.android.data.repository;

import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.DappInfo;

public interface DappRepository {

    boolean addDappInfo(DappInfo dappInfo);
    boolean deleteDappInfo(String bundleId);
    ArrayList<DappInfo> getAllDappInfo();
    DappInfo getDappInfo(String bundleId);
    boolean updateDappInfo(String bundleId, DappInfo dappInfo);

}
