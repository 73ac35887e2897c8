/*
 * Adapts a stream of Retrofit responses into a stream of their bodies, as an operator applied with
 * lift. A 200 response passes its body downstream. Every other status ends the stream with an
 * error whose message comes from the JSON error body, or from a string resource for 404 and for
 * bodies that cannot be read. Upstream errors are raised again as plain Throwables that carry only
 * the original message.
 */
package network;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.observers.DisposableObserver;

import java.nio.charset.Charset;

import org.ixribex.newpay.android.data.entity.hepnode.ErrorBody;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;

import retrofit2.Response;

public class ApiErrorOperator<T> implements ObservableOperator<T, Response<T>> {

    /**
     * Read only by parseErrorMessage, to turn an error body into an ErrorBody.
     */
    private Gson gson;

    public ApiErrorOperator(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Observer<? super Response<T>> apply(Observer<? super T> downstream) {
        return new DisposableObserver<Response<T>>() {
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
                downstream.onError(new Throwable(e.getMessage()));
            }

            @Override
            public void onNext(Response<T> objectResponse) {
                // Only the exact code 200 counts as success, so other 2xx codes such as 201 or 204
                // fall to the final else and become errors.
                if (objectResponse.code() == 200) {
                    downstream.onNext(objectResponse.body());
                } else if (objectResponse.code() == 400) {
                    downstream.onError(new Throwable(parseErrorMessage(objectResponse)));
                } else if (objectResponse.code() == 500) {
                    downstream.onError(new Throwable(parseErrorMessage(objectResponse)));
                } else if (objectResponse.code() == 401) {
                    downstream.onError(new Throwable(parseErrorMessage(objectResponse)));
                } else if (objectResponse.code() == 404) {
                    // A 404 never reads the body; it always reports the page-not-found text.
                    downstream.onError(new Throwable(StringUtil.getString(R.string.page_not_found)));
                } else {
                    // Any code not matched above, for example 302 or 503, is reported the same way
                    // as 400, 401 and 500.
                    downstream.onError(new Throwable(parseErrorMessage(objectResponse)));
                }
            }

            private String parseErrorMessage(Response<T> objectResponse) {
                // Stays the timeout text when there is no error body, it is not JSON, or Gson yields null.
                String message = StringUtil.getString(R.string.network_timeout);

                if (objectResponse.errorBody() != null && objectResponse.errorBody().source() != null) {
                    // Copies the bytes already held in the source's buffer, so the buffer itself
                    // is left unread.
                    String errorBody = objectResponse.errorBody().source().buffer().clone().readString(Charset.forName("UTF-8"));
                    ErrorBody error = null;
                    try {
                        error = gson.fromJson(errorBody, ErrorBody.class);
                    } catch (JsonParseException ignored) {
                        // Not a JSON body; keep the default message.
                    }
                    if (error != null) {
                        message = error.getMessage();
                    }
                }
                return message;
            }
        };
    }
}
