/*
 * Each create call builds a fresh DappViewModel from the four collaborators the factory received,
 * so every view model made by one factory uses the same service, preference store, repository and
 * image loader. The factory holds no other state.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import org.ixribex.newpay.android.data.repository.DappRepositoryImpl;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;

/**
 * Builds DappViewModel instances with the collaborators given by DappModule.
 */
public class DappViewModelFactory implements ViewModelProvider.Factory {

    private final NewpayService newpayService;
    private final PreferenceRepository preferenceRepository;
    private final DappRepositoryImpl dappRepository;
    private final Picasso picasso;

    /**
     * All four arguments are stored as given and passed on untouched; nothing here checks them, so
     * a null one reaches the view model unchanged.
     */
    public DappViewModelFactory(NewpayService newpayService,
                                PreferenceRepository preferenceRepository,
                                DappRepositoryImpl dappRepository,
                                Picasso picasso) {
        this.newpayService = newpayService;
        this.preferenceRepository = preferenceRepository;
        this.dappRepository = dappRepository;
        this.picasso = picasso;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Always returns a DappViewModel, whatever modelClass asks for; the cast is unchecked.
        return (T) new DappViewModel(newpayService, preferenceRepository, dappRepository, picasso);
    }
}
