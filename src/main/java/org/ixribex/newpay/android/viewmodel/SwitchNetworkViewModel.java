package org.ixribex.newpay.android.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import org.ixribex.newpay.android.entity.NetworkInfo;
import org.ixribex.newpay.android.storage.SessionManager;
import org.ixribex.newpay.android.storage.SettingsStore;

public class SwitchNetworkViewModel extends BaseViewModel {


	private final SessionManager networkService;
	private final SettingsStore settings;
	private MutableLiveData<NetworkInfo[]> networksLive = new MutableLiveData<>();

	public LiveData<NetworkInfo[]> getNetworks() {
		return networksLive;
	}

	SwitchNetworkViewModel(
			SessionManager networkService,
			SettingsStore settings) {
		this.networkService = networkService;
		this.settings = settings;
	}

	public void loadNetworks() {
		networksLive.postValue(networkService.getNetworks());
	}

	public void switchNetwork(NetworkInfo info) {
		networkService.setNetwork(info);
		settings.setNetworkName(info.name);
	}

	public String getNetworkName() {
		return settings.getNetworkName();
	}

	public void resetNetwork() {
		networkService.reset();
	}
}
