package api;

import io.reactivex.Observable;

import org.ixribex.newpay.android.data.entity.response.JsUrl;
import org.ixribex.newpay.android.data.service.NewpayService;

/**
 * Fetches the captcha page address that the guide and new-ID screens load before a faucet claim.
 */
public class VerifyCaptchaInteract {
    private final NewpayService service;

    public VerifyCaptchaInteract(NewpayService newpayService) {
        this.service = newpayService;
    }

    /**
     * The service already subscribes on the io scheduler; callers only pick the observe thread.
     */
    public Observable<JsUrl> getJsUrl() {
        return service.getJsUrl();
    }
}
