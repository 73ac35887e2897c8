/*
 * Gives the ViewModelProvider a new AddTokenViewModel on each create call, built from the token
 * adder and the default-wallet lookup handed to the constructor. The router given to the
 * constructor stays with the factory; the view model receives only the adder and the wallet
 * lookup.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.FindDefaultWalletInteract;
import api.TokenAdder;

import app.navigation.MyTokensRouter;

/**
 * Builds the AddTokenViewModel of the add token screen.
 */
public class AddTokenViewModelFactory implements ViewModelProvider.Factory {

    private final TokenAdder tokenAdder;
    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final MyTokensRouter myTokensRouter;

    public AddTokenViewModelFactory(TokenAdder tokenAdder,
                                    FindDefaultWalletInteract findDefaultWalletInteract,
                                    MyTokensRouter myTokensRouter) {
        this.tokenAdder = tokenAdder;
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.myTokensRouter = myTokensRouter;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Whatever modelClass asks for, the result is an AddTokenViewModel; the cast to T is
        // unchecked.
        return (T) new AddTokenViewModel(tokenAdder, findDefaultWalletInteract);
    }
}
