/*
 * Dagger Factory for NewIdModule's CreateTransactionInteract binding, which needs both a
 * TransactionRepository and a PasswordStore. The constructor and create only record the module and
 * the two providers. get resolves both providers and passes the values through the static proxy,
 * which calls the module method and rejects a null result. Every get call produces a new
 * CreateTransactionInteract.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.CreateTransactionInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.PasswordStore;

public final class NewIdModule_ProvideCreateTransactionInteractFactory implements Factory<CreateTransactionInteract> {
    private final NewIdModule module;

    /**
     * Source of the repository argument, asked once per get call.
     */
    private final Provider<TransactionRepository> transactionRepositoryTypeProvider;

    /**
     * Source of the PasswordStore that this binding needs in addition to the repository.
     */
    private final Provider<PasswordStore> passwordStoreProvider;

    public NewIdModule_ProvideCreateTransactionInteractFactory(NewIdModule module,
                                                               Provider<TransactionRepository> transactionRepositoryTypeProvider,
                                                               Provider<PasswordStore> passwordStoreProvider) {
        this.module = module;
        this.transactionRepositoryTypeProvider = transactionRepositoryTypeProvider;
        this.passwordStoreProvider = passwordStoreProvider;
    }

    public static NewIdModule_ProvideCreateTransactionInteractFactory create(NewIdModule module,
                                                            Provider<TransactionRepository> transactionRepositoryTypeProvider,
                                                            Provider<PasswordStore> passwordStoreProvider) {
        return new NewIdModule_ProvideCreateTransactionInteractFactory(module, transactionRepositoryTypeProvider, passwordStoreProvider);
    }

    @Override
    public CreateTransactionInteract get() {
        // The repository provider is called before the password store provider, so if the first
        // one throws, the second is never called.
        return proxyProvideCreateTransactionInteract(module, transactionRepositoryTypeProvider.get(), passwordStoreProvider.get());
    }

    /**
     * Proxies {@link NewIdModule#provideCreateTransactionInteract(org.ixribex.newpay.android.data.repository.TransactionRepository, org.ixribex.newpay.android.data.repository.PasswordStore)}
     */
    public static CreateTransactionInteract proxyProvideCreateTransactionInteract(NewIdModule instance, TransactionRepository transactionRepositoryType, PasswordStore passwordStore) {
        // If the module method returns null, this throws a NullPointerException carrying the
        // message below, instead of letting null spread into the graph.
        return Preconditions.checkNotNull(instance.provideCreateTransactionInteract(transactionRepositoryType, passwordStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
