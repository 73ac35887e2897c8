package api;

import io.reactivex.Observable;

import org.ixribex.newpay.android.data.entity.request.ClaimFaucetParams;
import org.ixribex.newpay.android.data.entity.request.RequestFaucetParams;
import org.ixribex.newpay.android.data.entity.response.Faucet;
import org.ixribex.newpay.android.data.service.NewpayService;

/**
 * Asks the backend how much the faucet gives an address, and claims it with a captcha ticket.
 */
public class FaucetInteract {
    private final NewpayService service;

    public FaucetInteract(NewpayService newpayService) {
        this.service = newpayService;
    }

    public Observable<Faucet> getFaucetAmount(String address) {
        return service.getFaucetAmount(new RequestFaucetParams(address));
    }

    /**
     * type names the captcha provider that issued the ticket ("google" or "tencent_cloud"); the
     * backend checks the ticket with that provider before it pays out.
     */
    public Observable<Faucet> claim(String address, String type, String ticket) {
        return service.postFaucetRequest(new ClaimFaucetParams(address, type, ticket));
    }
}
