/*
 * Exposes the home screen's load result and update check as observable LiveData. loadData reads
 * the unread-notification flag and posts that Boolean to successData, and only logs a failure.
 * checkUpdate asks the NewpayService for update info and posts either the result or the error to its own
 * LiveData. Both subscriptions are kept in fields so onCleared can release them when the view
 * model is destroyed.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import android.util.Log;

import api.UnreadChecker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.ixribex.newpay.android.data.entity.common.UpdateData;
import org.ixribex.newpay.android.data.service.NewpayService;

public class HomeActivityViewModel extends BaseViewModel{
    private UnreadChecker repository;
    private NewpayService service;
    private Disposable loadDisposable;
    private Disposable updateDisposable;

    private MutableLiveData<Boolean> successData = new MutableLiveData<>();

    public LiveData<Boolean> getSuccess() {
        return successData;
    }

    private  MutableLiveData<UpdateData> updateData = new MutableLiveData<>();
    private MutableLiveData<Throwable> updateError = new MutableLiveData<Throwable>();
    private MutableLiveData<Throwable> checkError = new MutableLiveData<Throwable>();

    /**
     * Public for the factory of the home package; both collaborators are dereferenced without null checks by
     * loadData and checkUpdate.
     */
    public HomeActivityViewModel(UnreadChecker repository, NewpayService service) {
        this.repository = repository;
        this.service = service;
    }



    public LiveData<UpdateData> getUpdateData() {
        return updateData;
    }

    public LiveData<Throwable> getUpdateError() {
        return updateError;
    }

    public LiveData<Throwable> getCheckError() {
        return checkError;
    }

    public void loadData() {
        // Each call overwrites loadDisposable, so onCleared releases only the most recent load
        // subscription.
        loadDisposable = repository.hasUnreaded()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successData::postValue,
                        HomeActivityViewModel::logError);
    }

    /**
     * String.valueOf turns a null message into the text null, so the log call always gets a
     * string.
     */
    private static void logError(Throwable throwable) throws Exception {
        Log.e("HomeActivityModel", String.valueOf(throwable.getMessage()));
    }

    public void checkUpdate() {
        // Success and failure go to separate LiveData, so getUpdateData observers never see
        // errors; repeat calls replace updateDisposable just as loadData replaces its field.
        updateDisposable = service.fetchUpdateInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateData::postValue, updateError::postValue);
    }

    @Override
    public void onCleared() {
        // Releases the subscriptions started by loadData and checkUpdate when the view model is
        // cleared.
        dispose(loadDisposable);
        dispose(updateDisposable);
        super.onCleared();
    }
}
