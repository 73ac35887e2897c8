/*
 * Loads the global config from NewpayService when getGlobalConfig is called and posts it to
 * onGlobalConfig. Progress is raised before the request and lowered on either outcome. The reply
 * is observed on the main thread before it is posted. The preference store, DApp repository and
 * Picasso instance are held in fields for the view model's lifetime; the config request uses only
 * the service. onCleared disposes the pending request before the base class releases its own.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.ixribex.newpay.android.data.entity.common.GlobalConfig;
import org.ixribex.newpay.android.data.repository.DappRepositoryImpl;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;

/**
 * Backs the DApp store tab: it loads the backend's global config, whose store address the tab
 * opens. Failures go to the shared onCommonError.
 */
public class DappViewModel extends BaseViewModel {

    private final NewpayService newpayService;
    private final PreferenceRepository preferenceRepository;
    private final DappRepositoryImpl dappRepository;
    private final Picasso picasso;

    private final MutableLiveData<GlobalConfig> onGlobalConfig = new MutableLiveData<>();
    /**
     * Holds the latest config request so that the next call and onCleared can dispose it; it stays
     * null until the first call, which disposableSelf accepts.
     */
    private Disposable configDisposable;

    DappViewModel(NewpayService newpayService,
                  PreferenceRepository preferenceRepository,
                  DappRepositoryImpl dappRepository,
                  Picasso picasso) {
        this.newpayService = newpayService;
        this.preferenceRepository = preferenceRepository;
        this.dappRepository = dappRepository;
        this.picasso = picasso;
    }

    public LiveData<GlobalConfig> onGlobalConfig() {
        return onGlobalConfig;
    }

    /**
     * A second call while one is running replaces it, so only the latest reply is posted.
     */
    public void getGlobalConfig() {
        progress.postValue(true);
        disposableSelf(configDisposable);
        configDisposable = newpayService.getGlobalConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(globalConfig -> {
                    progress.postValue(false);
                    onGlobalConfig.postValue(globalConfig);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    @Override
    public void onCleared() {
        disposableSelf(configDisposable);
        super.onCleared();
    }
}
