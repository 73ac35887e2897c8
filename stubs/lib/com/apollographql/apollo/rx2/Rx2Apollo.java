// Stand-in for com.apollographql.apollo:apollo-rx2-support 2.x (Rx2Apollo), which no registry
// serves here: turns an ApolloCall into an RxJava 2 Observable as the library does.
package com.apollographql.apollo.rx2;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

public final class Rx2Apollo {

    private Rx2Apollo() {
    }

    /**
     * Each subscription runs a fresh copy of the call; disposing cancels it. Responses go to
     * onNext, a failure to onError, and the COMPLETED status event completes the stream.
     */
    public static <T> Observable<Response<T>> from(final ApolloCall<T> call) {
        if (call == null) {
            throw new NullPointerException("call == null");
        }
        return Observable.create(emitter -> {
            final ApolloCall<T> clone = call.toBuilder().build();
            emitter.setCancellable(clone::cancel);
            clone.enqueue(new ApolloCall.Callback<T>() {
                @Override
                public void onResponse(Response<T> response) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(response);
                    }
                }

                @Override
                public void onFailure(ApolloException e) {
                    Exceptions.throwIfFatal(e);
                    emitter.tryOnError(e);
                }

                @Override
                public void onStatusEvent(ApolloCall.StatusEvent event) {
                    if (event == ApolloCall.StatusEvent.COMPLETED && !emitter.isDisposed()) {
                        emitter.onComplete();
                    }
                }
            });
        });
    }
}
