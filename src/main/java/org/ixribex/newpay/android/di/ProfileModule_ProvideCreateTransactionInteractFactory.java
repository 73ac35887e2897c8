/*
 * Dagger Factory for ProfileModule's CreateTransactionInteract binding, which needs only a
 * TransactionRepository. Each get call resolves the repository and passes it through the static
 * proxy to provideCreateTransactionInteract, and the proxy rejects a null result. Construction
 * stores references only, and each call returns a new interact.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.CreateTransactionInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.TransactionRepository;

public final class ProfileModule_ProvideCreateTransactionInteractFactory
        implements Factory<CreateTransactionInteract> {
    private final ProfileModule module;

    /**
     * Asked once per get call for the repository that the new interact wraps.
     */
    private final Provider<TransactionRepository> transactionRepositoryTypeProvider;

    public ProfileModule_ProvideCreateTransactionInteractFactory(
            ProfileModule module,
            Provider<TransactionRepository> transactionRepositoryTypeProvider) {
        this.module = module;
        this.transactionRepositoryTypeProvider = transactionRepositoryTypeProvider;
    }

    public static ProfileModule_ProvideCreateTransactionInteractFactory create(
            ProfileModule module,
            Provider<TransactionRepository> transactionRepositoryTypeProvider) {
        return new ProfileModule_ProvideCreateTransactionInteractFactory(
                module, transactionRepositoryTypeProvider);
    }

    @Override
    public CreateTransactionInteract get() {
        // The repository is fetched before the module method runs, so if the provider throws, no
        // interact is created.
        return proxyProvideCreateTransactionInteract(module, transactionRepositoryTypeProvider.get());
    }

    /**
     * Proxies {@link ProfileModule#provideCreateTransactionInteract(TransactionRepository)}
     */
    public static CreateTransactionInteract proxyProvideCreateTransactionInteract(
            ProfileModule instance, TransactionRepository transactionRepositoryType) {
        // A null from the module method turns into a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideCreateTransactionInteract(transactionRepositoryType),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
