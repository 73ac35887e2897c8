package api;

import io.reactivex.Observable;

import org.ixribex.newpay.android.data.entity.request.RequestNewidParams;
import org.ixribex.newpay.android.data.entity.response.AccountGrvEntity;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.GrvCurrentEntity;
import org.ixribex.newpay.android.data.entity.response.GrvHistoryEntity;
import org.ixribex.newpay.android.data.entity.response.GrvMintConditionEntity;
import org.ixribex.newpay.android.data.entity.response.GrvSubscribeConditionEntity;
import org.ixribex.newpay.android.data.service.NewpayService;

/**
 * GRV account calls. The condition and current-stage calls hand back the raw envelope, so the
 * caller reads its result field; the account and history calls are already unwrapped by the
 * service.
 */
public class GravityAccountInteract {
    private final NewpayService service;

    public GravityAccountInteract(NewpayService gravityService) {
        this.service = gravityService;
    }

    public Observable<AccountGrvEntity> getGravityAccountInfo(RequestNewidParams params) {
        return service.requestAccountGrv(params);
    }

    public Observable<BaseResponse<GrvCurrentEntity>> getGravityCurrentInfo(String address) {
        return service.requestGrvCurrent(address);
    }

    /**
     * Page and size travel as strings, as the history route takes them.
     */
    public Observable<GrvHistoryEntity> getGravityHistoryInfo(String address, String page, String size) {
        return service.requestGrvHistory(address, page, size);
    }

    public Observable<BaseResponse<GrvSubscribeConditionEntity>> requestGrvSubscribe(String address) {
        return service.requestGrvSubscribe(address);
    }

    public Observable<BaseResponse> submitGrvSubscribe(RequestNewidParams params) {
        return service.submitGrvSubscribe(params);
    }

    public Observable<BaseResponse> requestCollectGrv(RequestNewidParams params) {
        return service.requestCollectGrv(params);
    }

    public Observable<BaseResponse<GrvMintConditionEntity>> requestGrvMintCondition(String address) {
        return service.requestGrvMintCondition(address);
    }

    public Observable<BaseResponse> submitGrvMint(RequestNewidParams params) {
        return service.submitGrvMint(params);
    }
}
