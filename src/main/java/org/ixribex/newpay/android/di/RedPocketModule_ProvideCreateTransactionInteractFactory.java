/*
 * Dagger Factory for RedPocketModule's CreateTransactionInteract binding. Each get call resolves a
 * TransactionRepository from its provider and passes it through the static proxy to
 * provideCreateTransactionInteract. The proxy rejects a null result, construction stores
 * references only, and every call returns a new interact.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.CreateTransactionInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.TransactionRepository;

public final class RedPocketModule_ProvideCreateTransactionInteractFactory implements Factory<CreateTransactionInteract> {
    private final RedPocketModule module;

    /**
     * Asked once per get call for the repository that the new interact wraps.
     */
    private final Provider<TransactionRepository> transactionRepositoryTypeProvider;

    public RedPocketModule_ProvideCreateTransactionInteractFactory(RedPocketModule module, Provider<TransactionRepository> transactionRepositoryTypeProvider) {
        this.module = module;
        this.transactionRepositoryTypeProvider = transactionRepositoryTypeProvider;
    }

    public static RedPocketModule_ProvideCreateTransactionInteractFactory create(RedPocketModule module, Provider<TransactionRepository> transactionRepositoryTypeProvider) {
        return new RedPocketModule_ProvideCreateTransactionInteractFactory(module, transactionRepositoryTypeProvider);
    }

    @Override
    public CreateTransactionInteract get() {
        // The repository provider runs before the module method, so if it throws, no interact is
        // built.
        return proxyProvideCreateTransactionInteract(module, transactionRepositoryTypeProvider.get());
    }

    /**
     * Proxies {@link RedPocketModule#provideCreateTransactionInteract(TransactionRepository)}
     */
    public static CreateTransactionInteract proxyProvideCreateTransactionInteract(RedPocketModule instance, TransactionRepository transactionRepositoryType) {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null.
        return Preconditions.checkNotNull(instance.provideCreateTransactionInteract(transactionRepositoryType), "Cannot return null from a non-@Nullable @Provides method");
    }
}
