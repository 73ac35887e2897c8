/*
 * Turns a cached Reply holding a BaseResponse into a typed value. On errorCode 1 the untyped
 * result is written back to JSON and parsed again as the target type. An errorCode of 0 surfaces
 * the server message, and any other code surfaces the timeout text. Upstream failures become the
 * network-error text.
 */
package network;

import com.google.gson.Gson;

import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.observers.DisposableObserver;
import io.rx_cache2.Reply;

import java.lang.reflect.Type;

import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;

public class GsonOperator<T> implements ObservableOperator<T, Reply<BaseResponse>> {

    private Gson gson;
    /**
     * Holds either a Class or a full generic Type; the Type constructor covers generics that a
     * Class cannot express, such as a parameterized list.
     */
    private Type type;

    public GsonOperator(Gson gson, Class<T> type) {
        this.gson = gson;
        this.type = type;
    }

    public GsonOperator(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public Observer<? super Reply<BaseResponse>> apply(Observer<? super T> downstream) throws Exception {
        return new DisposableObserver<Reply<BaseResponse>>() {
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
                downstream.onError(new Throwable(StringUtil.getString(R.string.network_error)));
            }

            @Override
            public void onNext(Reply<BaseResponse> response) {
                if (response.getData().errorCode == 1) {
                    @SuppressWarnings("unchecked")
                    T t = (T) gson.fromJson(gson.toJson(response.getData().result), type);
                    downstream.onNext(t);
                } else if (response.getData().errorCode == 0) {
                    downstream.onError(new Throwable(response.getData().errorMessage));
                } else {
                    downstream.onError(new Throwable(StringUtil.getString(R.string.network_timeout)));
                }
            }
        };
    }
}
