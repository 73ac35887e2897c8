/*
 * Common ground of the screen view models: a shared progress flag and a shared error stream that
 * the screens observe, and the release of subscriptions when the view model is cleared. Requests
 * raise progress before they start and lower it on both outcomes; failures that have no stream of
 * their own go to onCommonError.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

public class BaseViewModel extends ViewModel {

    protected final MutableLiveData<Boolean> progress = new MutableLiveData<>();
    protected final MutableLiveData<Throwable> onCommonError = new MutableLiveData<>();
    /** The names some subclasses post under; the same LiveData as progress and onCommonError. */
    protected final MutableLiveData<Boolean> loading = progress;
    protected final MutableLiveData<Throwable> errorSource = onCommonError;

    /**
     * The one request a subclass chooses to keep here; cancel() releases it.
     */
    protected Disposable disposable;

    public LiveData<Boolean> progress() {
        return progress;
    }

    public LiveData<Throwable> onCommonError() {
        return onCommonError;
    }

    public LiveData<Throwable> error() {
        return onCommonError;
    }

    /**
     * Disposes a kept subscription if it is still running; null and finished ones are skipped, so
     * callers may pass fields that were never assigned.
     */
    public void disposableSelf(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    protected void dispose(Disposable subscription) {
        disposableSelf(subscription);
    }

    /**
     * Stops the request the base keeps; subclasses add their own subscriptions and call super.
     */
    protected void cancel() {
        disposableSelf(disposable);
    }

    /**
     * Public because the screens' base fragment clears the view model together with its view.
     */
    @Override
    public void onCleared() {
        cancel();
        super.onCleared();
    }
}
