/*
 * Exposes account operations as thin pass-throughs to a shared NewpayService. Every public method
 * forwards its arguments unchanged to one service call and returns that call's Observable without
 * adding operators, so threading, errors and request building are left to the service and to
 * whoever subscribes. Most calls take parameter objects. Profile creation and update take a
 * multipart part plus a map of named form parts, and the rest take plain strings or a flag. The
 * only state is the service reference set in the constructor.
 */
package api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.ixribex.newpay.android.data.entity.request.ClaimFaucetParams;
import org.ixribex.newpay.android.data.entity.request.GetVerifyCodeParams;
import org.ixribex.newpay.android.data.entity.request.RequestFaucetParams;
import org.ixribex.newpay.android.data.entity.request.RequestNewidParams;
import org.ixribex.newpay.android.data.entity.request.UpdateCellphoneParams;
import org.ixribex.newpay.android.data.entity.request.VerifyVerificationCodeParams;
import org.ixribex.newpay.android.data.entity.response.AssetInfo;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.Checkid;
import org.ixribex.newpay.android.data.entity.response.Faucet;
import org.ixribex.newpay.android.data.entity.response.JsUrl;
import org.ixribex.newpay.android.data.entity.response.NewIdCondition;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.VerifyPhoneResponse2;
import org.ixribex.newpay.android.data.service.NewpayService;

public class AccountApi {
    /**
     * Set once in the constructor and never null-checked, so a null service fails with a
     * NullPointerException only when a method is first called.
     */
    private NewpayService service;

    public AccountApi(NewpayService newpayService) {
        this.service = newpayService;
    }

    /**
     * Both arguments reach the service as given; the boolean is not interpreted here.
     */
    public Observable<Checkid> checkHasNewid(String str, boolean z) {
        return this.service.checkHasNewId(str, z);
    }

    /**
     * One MultipartBody.Part and a map of named RequestBody parts travel together, the same shape
     * updateProfile uses.
     */
    public Observable<ProfileInfo> createNewId(MultipartBody.Part part, Map<String, RequestBody> map) {
        return this.service.createNewId(part, map);
    }

    public Observable<AssetInfo> getAssert(RequestNewidParams requestNewidParams) {
        return this.service.getAssert(requestNewidParams);
    }

    /**
     * Delegates to the service's getJsUrl rather than a same-named method, so renaming either side
     * must keep this mapping intact.
     */
    public Observable<JsUrl> getCaptachaUrl() {
        return this.service.getJsUrl();
    }

    public Observable<Faucet> getFaucetAmount(RequestFaucetParams requestFaucetParams) {
        return this.service.getFaucetAmount(requestFaucetParams);
    }

    public Observable<NewIdCondition> getNewIdCondition() {
        return this.service.getNewIdCondition();
    }

    /**
     * getAssert, getProfileInfo and restoreProfile all take the same RequestNewidParams type and
     * differ only in which service call they reach.
     */
    public Observable<ProfileInfo> getProfileInfo(RequestNewidParams requestNewidParams) {
        return this.service.getProfileInfo(requestNewidParams);
    }

    public Observable<BaseResponse> getVerifyCode(GetVerifyCodeParams getVerifyCodeParams) {
        return this.service.getVerifyCode(getVerifyCodeParams);
    }

    public Observable<Faucet> postFaucetRequest(ClaimFaucetParams claimFaucetParams) {
        return this.service.postFaucetRequest(claimFaucetParams);
    }

    public Observable<ProfileInfo> restoreProfile(RequestNewidParams requestNewidParams) {
        return this.service.restoreProfile(requestNewidParams);
    }

    public Observable<BaseResponse> updateCellphone(UpdateCellphoneParams updateCellphoneParams) {
        return this.service.updateCellphone(updateCellphoneParams);
    }

    public Observable<ProfileInfo> updateProfile(MultipartBody.Part part, Map<String, RequestBody> map) {
        return this.service.updateProfile(part, map);
    }

    public Observable<VerifyPhoneResponse2> verifyCellphone(VerifyVerificationCodeParams verifyVerificationCodeParams) {
        return this.service.verifyCellphone(verifyVerificationCodeParams);
    }

    /**
     * The invite code string is forwarded with no empty or null check.
     */
    public Observable<BaseResponse> verifyInviteCode(String str) {
        return this.service.verifyInviteCode(str);
    }
}
