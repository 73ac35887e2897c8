package org.ixribex.newpay.android.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import io.reactivex.disposables.Disposable;

import org.ixribex.newpay.android.entity.Wallet;
import org.ixribex.newpay.android.notify.AboutService;
import org.ixribex.newpay.android.notify.BackupService;
import org.ixribex.newpay.android.notify.ExportService;
import org.ixribex.newpay.android.notify.HelpService;
import org.ixribex.newpay.android.notify.ProfileService;
import org.ixribex.newpay.android.notify.SupportService;
import org.ixribex.newpay.android.service.AccountService;
import org.ixribex.newpay.android.storage.SettingsStore;
import org.ixribex.newpay.android.ui.FriendsActivity;

public class MeFragmentViewModel extends BaseViewModel {
	private ProfileService profileService;
	private BackupService backupService;
	private ExportService exportService;
	private AboutService aboutService;
	private HelpService helpService;
	private SupportService supportService;
	private SettingsStore settings;
	private AccountService accountService;
	private Disposable walletDisposable;

	private MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();

	public LiveData<Boolean> getLoggedIn() {
		return loggedIn;
	}

	MeFragmentViewModel(
			ProfileService profileService,
			BackupService backupService,
			ExportService exportService,
			AboutService aboutService,
			HelpService helpService,
			SupportService supportService,
			SettingsStore settings,
			AccountService accountService) {
		this.profileService = profileService;
		this.backupService = backupService;
		this.exportService = exportService;
		this.aboutService = aboutService;
		this.helpService = helpService;
		this.supportService = supportService;
		this.settings = settings;
		this.accountService = accountService;
	}

	public String getUserName() {
		return settings.getUserName();
	}

	public void openProfile(Context context) {
		profileService.open(context);
	}

	public void openBackup(Context context) {
		backupService.open(context);
	}

	public void openExport(Context context, Wallet wallet) {
		exportService.open(context, wallet, FriendsActivity.MODE);
	}

	public void openAbout(Context context) {
		aboutService.open(context);
	}

	public void openHelp(Context context) {
		helpService.open(context);
	}

	public void openSupport(Context context) {
		supportService.open(context);
	}

	public void checkLogin() {
		walletDisposable = accountService.loginStatus()
				.a(io.reactivex.a.b.a_2.a())
				.b(loggedIn::postValue);
	}

	@Override
	public void onCleared() {
		dispose(walletDisposable);
		super.onCleared();
	}

}
