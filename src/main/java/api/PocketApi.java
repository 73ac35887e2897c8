/*
 * Passes red pocket queries and actions through to a shared NewpayService and returns its
 * Observables unchanged. Reads take an identifier string, an int and a boolean flag, while sending
 * and redeeming take parameter objects.
 */
package api;

import io.reactivex.Observable;

import org.ixribex.newpay.android.data.entity.request.RedPocketGiveParams;
import org.ixribex.newpay.android.data.entity.request.RedeemParams;
import org.ixribex.newpay.android.data.entity.response.PocketDetail;
import org.ixribex.newpay.android.data.entity.response.PocketGiveRecords;
import org.ixribex.newpay.android.data.entity.response.PocketID;
import org.ixribex.newpay.android.data.entity.response.PocketReceiveRecords;
import org.ixribex.newpay.android.data.entity.response.RedPocketCondition;
import org.ixribex.newpay.android.data.service.NewpayService;

public class PocketApi {
    private NewpayService service;

    public PocketApi(NewpayService newpayService) {
        this.service = newpayService;
    }

    /**
     * The argument order changes on the way through. This method takes str, i, str2, z but calls
     * the service with str, str2, i, z, so callers and the service see different orders.
     */
    public Observable<PocketDetail> getPocketDetail(String str, int i, String str2, boolean z) {
        return this.service.getPocketDetail(str, str2, i, z);
    }

    public Observable<PocketGiveRecords> getPocketGiveRecords(String str, int i, boolean z) {
        return this.service.getPocketGiveRecords(str, i, z);
    }

    public Observable<PocketReceiveRecords> getPocketReceivedRecords(String str, int i, boolean z) {
        return this.service.getPocketReceivedRecords(str, i, z);
    }

    public Observable<RedPocketCondition> getRedPocketCondition() {
        return this.service.getRedPocketCondition();
    }

    /**
     * Redeeming yields a full PocketDetail, the same type getPocketDetail returns, while
     * sendPocket yields only a PocketID.
     */
    public Observable<PocketDetail> redeemPocket(RedeemParams redeemParams) {
        return this.service.redeemPocket(redeemParams);
    }

    public Observable<PocketID> sendPocket(RedPocketGiveParams redPocketGiveParams) {
        return this.service.sendPocket(redPocketGiveParams);
    }
}
