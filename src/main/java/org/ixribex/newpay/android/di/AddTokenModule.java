/*
 * Dagger module for the add-token screen. It builds the token adder, the default-wallet finder and
 * a router, then bundles those three into AddTokenViewModelFactory. All methods are unscoped, so
 * each request constructs new objects.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.FindDefaultWalletInteract;
import api.TokenAdder;
import app.navigation.MyTokensRouter;

import org.ixribex.newpay.android.data.repository.TokenRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.viewmodels.AddTokenViewModelFactory;

/**
 * Adding a custom token (AddTokenActivity).
 */
@dagger.Module
public class AddTokenModule {

    /**
     * TokenAdder takes the wallet repository first; the provider order stays that of the generated
     * factory.
     */
    @Provides
    TokenAdder provideAddTokenInteract(
            TokenRepository tokenRepository,
            WalletRepository walletRepository) {
        return new TokenAdder(walletRepository, tokenRepository);
    }

    @Provides
    FindDefaultWalletInteract provideFindDefaultWalletInteract(WalletRepository walletRepository) {
        return new FindDefaultWalletInteract(walletRepository);
    }

    @Provides
    MyTokensRouter provideMyTokensRouter() {
        return new MyTokensRouter();
    }

    /**
     * Dagger binds by return type, so this method needs no provide prefix. All three of its
     * parameters are satisfied by the methods above it in this module.
     */
    @Provides
    AddTokenViewModelFactory addTokenViewModelFactory(
            TokenAdder addTokenInteract,
            FindDefaultWalletInteract findDefaultWalletInteract,
            MyTokensRouter myTokensRouter) {
        return new AddTokenViewModelFactory(
                addTokenInteract,
                findDefaultWalletInteract,
                myTokensRouter);
    }
}
