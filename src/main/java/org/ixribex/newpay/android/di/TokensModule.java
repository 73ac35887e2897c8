/*
 * Provides four interacts and the TokensViewModelFactory that uses them. Four methods each wrap
 * one repository in a new interact: transactions for creating transactions, wallets for gas
 * settings, tokens for fetching tokens and networks for finding the default network. The fifth
 * takes those four plus a GraphqlService and passes them, in the same order, to a new
 * TokensViewModelFactory. No method caches, so each call returns a new object.
 */
package org.ixribex.newpay.android.di;

import dagger.Module;
import dagger.Provides;

import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.FindDefaultNetworkInteract;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.TokenRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.service.GraphqlService;
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;

@Module
public class TokensModule {
    @Provides
    CreateTransactionInteract provideCreateTransactionInteract(TransactionRepository transactionRepository) {
        return new CreateTransactionInteract(transactionRepository);
    }

    /**
     * The gas settings interact is built on the wallet repository here, not on a network or
     * preference source.
     */
    @Provides
    FetchGasSettingsInteract provideFetchGasSettingsInteract(WalletRepository walletRepository) {
        return new FetchGasSettingsInteract(walletRepository);
    }

    @Provides
    FetchTokensInteract provideFetchTokensInteract(TokenRepository tokenRepository) {
        return new FetchTokensInteract(tokenRepository);
    }

    @Provides
    FindDefaultNetworkInteract provideFindDefaultNetworkInteract(NetworkRepository2 networkRepository) {
        return new FindDefaultNetworkInteract(networkRepository);
    }

    /**
     * The GraphqlService is the only parameter this module does not build, so it has to be bound
     * somewhere else in the graph for this method to be usable.
     */
    @Provides
    TokensViewModelFactory provideTokensViewModelFactory(
            FindDefaultNetworkInteract findDefaultNetworkInteract,
            FetchTokensInteract fetchTokensInteract,
            FetchGasSettingsInteract fetchGasSettingsInteract,
            CreateTransactionInteract createTransactionInteract,
            GraphqlService graphqlService

    ) {
        return new TokensViewModelFactory(
                findDefaultNetworkInteract,
                fetchTokensInteract,
                fetchGasSettingsInteract,
                createTransactionInteract,
                graphqlService
        );
    }
}
