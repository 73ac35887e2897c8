/*
 * Forwards mining statistics and reward history queries to a shared NewpayService and returns each
 * service Observable unchanged. Boolean and int arguments pass through without interpretation, and
 * the class keeps only the service reference.
 */
package api;

import io.reactivex.Observable;

import org.ixribex.newpay.android.data.entity.common.MiningTypeItem;
import org.ixribex.newpay.android.data.entity.common.TokenTodayRelease;
import org.ixribex.newpay.android.data.entity.response.GlobalNewForce;
import org.ixribex.newpay.android.data.entity.response.MiningSummary;
import org.ixribex.newpay.android.data.entity.response.PaginationList;
import org.ixribex.newpay.android.data.entity.response.RewardNewForceHistory;
import org.ixribex.newpay.android.data.entity.response.RewardTokenHistory;
import org.ixribex.newpay.android.data.service.NewpayService;

public class MiningApi {
    private NewpayService service;

    public MiningApi(NewpayService newpayService) {
        this.service = newpayService;
    }

    public Observable<GlobalNewForce> getGlobalNewForce(boolean z) {
        return this.service.getGlobalNewForce(z);
    }

    public Observable<MiningSummary> getMiningSummary(String str, boolean z) {
        return this.service.getMiningSummary(str, z);
    }

    /**
     * The type list comes wrapped in a PaginationList of MiningTypeItem, yet this call takes no
     * page argument.
     */
    public Observable<PaginationList<MiningTypeItem>> getMiningTypeList() {
        return this.service.getMiningTypeList();
    }

    /**
     * getRewardByRound and getRewardTokenHistory both yield RewardTokenHistory but reach different
     * service methods with different arguments.
     */
    public Observable<RewardTokenHistory> getRewardByRound(String str, int i, boolean z) {
        return this.service.getRewardByRound(str, i, z);
    }

    public Observable<RewardNewForceHistory> getRewardNewForceHistory(String str, int i, boolean z) {
        return this.service.getRewardNewForceHistory(str, i, z);
    }

    /**
     * The two strings and the int are forwarded in the order they arrive, with str before str2.
     */
    public Observable<RewardTokenHistory> getRewardTokenHistory(String str, String str2, int i, boolean z) {
        return this.service.getRewardTokenHistory(str, str2, i, z);
    }

    public Observable<TokenTodayRelease> getTokenTodayRelease() {
        return this.service.getTokenTodayRelease();
    }
}
