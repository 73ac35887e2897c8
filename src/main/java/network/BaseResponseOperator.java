/*
 * Unwraps the server's BaseResponse envelope. An errorCode of 1 passes the result downstream, and
 * 0 ends the stream with the server's errorMessage. Any other code, or a null envelope, is logged
 * and ends the stream with the network-timeout text. Upstream errors are logged and replaced by
 * that same text, so callers never receive the original exception.
 */
package network;

import com.google.gson.Gson;

import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.observers.DisposableObserver;

import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.LogUtil;

public class BaseResponseOperator implements ObservableOperator<Object, BaseResponse<Object>> {

    private final Gson gson;

    public BaseResponseOperator(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Observer<? super BaseResponse<Object>> apply(Observer<? super Object> downstream) {
        return new DisposableObserver<BaseResponse<Object>>() {
            @Override
            protected void onStart() {
                // lift hands the downstream over unsubscribed; it needs this before any value.
                downstream.onSubscribe(this);
            }


            @Override
            public void onComplete() {
                downstream.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("BaseResponseOperator", "response:" + e.getMessage());
                downstream.onError(new Throwable(StringUtil.getString(R.string.network_timeout)));
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                // Code 1 is success, and the envelope's result is forwarded as it is, typed as
                // Object.
                if (response != null && response.errorCode == 1) {
                    downstream.onNext(response.result);
                } else if (response != null && response.errorCode == 0) {
                    downstream.onError(new Throwable(response.errorMessage));
                } else {
                    // Reached for a null envelope or any other code, such as 2. String
                    // concatenation prints a null response as "null".
                    LogUtil.e("BaseResponseOperator", "response:" + response);
                    downstream.onError(new Throwable(StringUtil.getString(R.string.network_timeout)));
                }
            }
        };
    }
}
