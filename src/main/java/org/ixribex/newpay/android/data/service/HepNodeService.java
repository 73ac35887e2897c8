/*
 * Defines the operations the app runs against a Hep Node: three lookups of pay, auth and
 * proof-submit data by a hash, one dApp profile lookup by id and key, and three posts of a profile
 * or a pay or proof confirmation to a URL the caller supplies. Each returns an Observable of the
 * entity type itself rather than of a Retrofit Response.
 */
package org.ixribex.newpay.android.data.service;

import io.reactivex.Observable;

import org.ixribex.newpay.android.data.entity.hepnode.ConfirmPayResponse;
import org.ixribex.newpay.android.data.entity.hepnode.ConfirmProofResponse;
import org.ixribex.newpay.android.data.entity.hepnode.DAppProfile2;
import org.ixribex.newpay.android.data.entity.hepnode.HepProfile;
import org.ixribex.newpay.android.data.entity.hepnode.NewNetAuth;
import org.ixribex.newpay.android.data.entity.hepnode.NewNetPay;
import org.ixribex.newpay.android.data.entity.hepnode.NewNetProofSubmit;

public interface HepNodeService {
    Observable<NewNetPay> getPayData(String newExtParam);

    Observable<NewNetAuth> getAuthData(String newExtParam);

    Observable<NewNetProofSubmit> getProofSubmitData(String newExtParam);

    Observable<DAppProfile2> getHepDappInfo(String dApp, String newKey);

    Observable<String> postProfileToDapp(String url, HepProfile profile);

    Observable<String> postTxidToPay(String dataUrl, ConfirmPayResponse response);

    Observable<String> postTxidToProof(String dataUrl, ConfirmProofResponse response);
}
