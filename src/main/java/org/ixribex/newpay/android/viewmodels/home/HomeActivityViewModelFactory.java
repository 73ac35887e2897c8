/*
 * Holds the unread checker and the backend service and passes both, in that order, to a new
 * HomeActivityViewModel on each create call.
 */
package org.ixribex.newpay.android.viewmodels.home;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.UnreadChecker;

import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.HomeActivityViewModel;

/**
 * Builds the HomeActivityViewModel of the home screen: the unread-notification badge and the
 * update check.
 */
public class HomeActivityViewModelFactory implements ViewModelProvider.Factory {

    private final UnreadChecker unreadChecker;
    private final NewpayService newpayService;

    public HomeActivityViewModelFactory(UnreadChecker unreadChecker, NewpayService newpayService) {
        this.unreadChecker = unreadChecker;
        this.newpayService = newpayService;
    }

    /**
     * modelClass is not read and the cast is unchecked, so only HomeActivityViewModel may be
     * requested.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new HomeActivityViewModel(unreadChecker, newpayService);
    }
}
