/*
 * Asks the backend for the latest version info when checkUpdate is called, and posts the reply to
 * onUpdateData for the about screen to observe. The request raises the shared progress flag from
 * BaseViewModel and lowers it on either outcome. A failure goes to the shared onCommonError
 * instead. Each call disposes the previous subscription, so only one check runs at a time, and
 * onCleared disposes the last one.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.ixribex.newpay.android.data.entity.common.UpdateData;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;

/**
 * The about screen's update check: the backend's latest version info goes to onUpdateData.
 */
public class AboutViewModel extends BaseViewModel {

    private final NewpayService newpayService;
    private final PreferenceRepository preferenceRepository;

    private final MutableLiveData<UpdateData> onUpdateData = new MutableLiveData<>();
    private Disposable updateDisposable;

    AboutViewModel(NewpayService newpayService, PreferenceRepository preferenceRepository) {
        this.newpayService = newpayService;
        this.preferenceRepository = preferenceRepository;
    }

    public LiveData<UpdateData> onUpdateData() {
        return onUpdateData;
    }

    public void checkUpdate() {
        progress.postValue(true);
        // Dropping an earlier check that is still in flight keeps a slow older reply from posting
        // after a newer one.
        disposableSelf(updateDisposable);
        updateDisposable = newpayService.fetchUpdateInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateData -> {
                    progress.postValue(false);
                    onUpdateData.postValue(updateData);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    @Override
    public void onCleared() {
        disposableSelf(updateDisposable);
        super.onCleared();
    }
}
