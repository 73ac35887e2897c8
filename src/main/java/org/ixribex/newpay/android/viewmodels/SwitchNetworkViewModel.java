/*
 * prepare and refresh both call loadNetworks, which fetches the available list from
 * NetworkRepository2 and posts it as an array, sending any failure to onCommonError. The default
 * network is read and written straight through the same repository; selectNetwork does not reload
 * the posted list.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.repository.NetworkInfoRepositoryType;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;

/**
 * Lists the networks the app knows and switches the default one; the language screen shares it
 * to reload after a language change.
 */
public class SwitchNetworkViewModel extends BaseViewModel {


	private final NetworkRepository2 networkService;
	private final PreferenceRepository settings;
	private final NetworkInfoRepositoryType networkInfoRepository;
	private MutableLiveData<NetworkInfo[]> networksLive = new MutableLiveData<>();
	private Disposable networksDisposable;

	public LiveData<NetworkInfo[]> networks() {
		return networksLive;
	}

	SwitchNetworkViewModel(
			NetworkRepository2 networkService,
			PreferenceRepository settings,
			NetworkInfoRepositoryType networkInfoRepository) {
		this.networkService = networkService;
		this.settings = settings;
		this.networkInfoRepository = networkInfoRepository;
	}

	public void prepare() {
		loadNetworks();
	}

	public void refresh() {
		loadNetworks();
	}

	public void loadNetworks() {
		// Only the latest request stays subscribed.
		dispose(networksDisposable);
		networksDisposable = networkService.getAvailableNetworkList()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(list -> networksLive.postValue(list.toArray(new NetworkInfo[0])),
						onCommonError::postValue);
	}

	/**
	 * The name of the default network, which the list highlights.
	 */
	public String currentNetwork() {
		NetworkInfo network = networkService.getDefaultNetwork();
		// Null when the repository returns no default network.
		return network == null ? null : network.name;
	}

	public void selectNetwork(NetworkInfo info) {
		networkService.setDefaultNetworkInfo(info);
	}

	@Override
	public void onCleared() {
		dispose(networksDisposable);
		super.onCleared();
	}
}
