package org.ixribex.newpay.android.data.service;

import io.reactivex.Observable;

import org.ixribex.newpay.android.data.entity.common.PushParams;
import org.ixribex.newpay.android.data.entity.common.UpdateData;
import org.ixribex.newpay.android.data.entity.common.UpdatePushParams;
import org.ixribex.newpay.android.data.entity.request.MarketTokenParams;
import org.ixribex.newpay.android.data.entity.request.RequestNewidParams;
import org.ixribex.newpay.android.data.entity.response.AccountGrvEntity;
import org.ixribex.newpay.android.data.entity.response.Announcement;
import org.ixribex.newpay.android.data.entity.response.AssetInfo;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.Checkid;
import org.ixribex.newpay.android.data.entity.response.GlobalNewForce;
import org.ixribex.newpay.android.data.entity.response.MarketToken;
import org.ixribex.newpay.android.data.entity.response.MiningSummary;
import org.ixribex.newpay.android.data.entity.response.NewIdCondition;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.RoundInfo;

/**
 * The backend calls of the home screen, always fresh (no cached answers): NewpayService under
 * shorter names. Each Observable runs on the io scheduler.
 */
public class ApiService {

    private final NewpayService newpayService;

    public ApiService(NewpayService newpayService) {
        this.newpayService = newpayService;
    }

    /**
     * Registers the device's push token for the address.
     */
    public Observable<BaseResponse> registerPush(PushParams params) {
        return newpayService.sendPushInfo(params).map(reply -> (BaseResponse) reply);
    }

    /**
     * Replaces the push token registered for the address.
     */
    public Observable<BaseResponse> updatePush(UpdatePushParams params) {
        return newpayService.updatePushToken(params).map(reply -> (BaseResponse) reply);
    }

    /**
     * Whether the NewID name (or the address's NewID) is taken.
     */
    public Observable<Checkid> checkId(String newId) {
        return newpayService.checkHasNewId(newId, true);
    }

    public Observable<UpdateData> fetchUpdate() {
        return newpayService.fetchUpdateInfo();
    }

    public Observable<Announcement> getAnnouncement() {
        return newpayService.getAnnouncement(true);
    }

    public Observable<AssetInfo> getAssetInfo(RequestNewidParams params) {
        return newpayService.getAssert(params);
    }

    public Observable<AccountGrvEntity> getGrvAccount(RequestNewidParams params) {
        return newpayService.requestAccountGrv(params);
    }

    public Observable<GlobalNewForce> getGlobalNewForce() {
        return newpayService.getGlobalNewForce(true);
    }

    public Observable<MarketToken> getMarketToken(MarketTokenParams params) {
        return newpayService.getMarketToken(params);
    }

    public Observable<MiningSummary> getMiningSummary(String address) {
        return newpayService.getMiningSummary(address, true);
    }

    public Observable<NewIdCondition> getNewIdCondition() {
        return newpayService.getNewIdCondition();
    }

    /**
     * The NewID profile the backend keeps for the signed request.
     */
    public Observable<ProfileInfo> getProfile(RequestNewidParams params) {
        return newpayService.getProfileInfo(params);
    }

    /**
     * The round's info; -1 asks for the current round.
     */
    public Observable<RoundInfo> getRoundInfo(int round) {
        return newpayService.getRoundInfo(round, true);
    }

    /**
     * Brings the NewID of the signed request to this device: the backend answers with its
     * profile.
     */
    public Observable<ProfileInfo> requestNewId(RequestNewidParams params) {
        return newpayService.restoreProfile(params);
    }
}
