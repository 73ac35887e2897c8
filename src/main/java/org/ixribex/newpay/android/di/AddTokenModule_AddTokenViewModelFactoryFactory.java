/*
 * Supplies an AddTokenViewModelFactory by delegating to AddTokenModule#addTokenViewModelFactory.
 * The constructor or the static create stores the module and three providers without resolving any
 * of them. Each get() then pulls a TokenAdder, a FindDefaultWalletInteract and a MyTokensRouter,
 * in that order, and passes them to the static proxy. The proxy calls the module method and
 * rejects a null result. Nothing is cached here, so every get() calls the module method again.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.TokenAdder;
import api.FindDefaultWalletInteract;

import javax.inject.Provider;

import app.navigation.MyTokensRouter;

import org.ixribex.newpay.android.viewmodels.AddTokenViewModelFactory;

public final class AddTokenModule_AddTokenViewModelFactoryFactory implements Factory<AddTokenViewModelFactory> {
  private final AddTokenModule module;

  private final Provider<TokenAdder> addTokenInteractProvider;

  private final Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider;

  private final Provider<MyTokensRouter> myTokensRouterProvider;

  public AddTokenModule_AddTokenViewModelFactoryFactory(
      AddTokenModule module, 
      Provider<TokenAdder> addTokenInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<MyTokensRouter> myTokensRouterProvider) {
    this.module = module;
    this.addTokenInteractProvider = addTokenInteractProvider;
    this.findDefaultWalletInteractProvider = findDefaultWalletInteractProvider;
    this.myTokensRouterProvider = myTokensRouterProvider;
  }

  @Override
  public AddTokenViewModelFactory get() {
    // Each call resolves all three providers afresh, so a provider that creates a new object on
    // each call gives the module a new dependency each time.
    return proxyAddTokenViewModelFactory(module, addTokenInteractProvider.get(), findDefaultWalletInteractProvider.get(), myTokensRouterProvider.get());
  }

  /**
   * Does the same as the constructor; no dependency is built until get() runs.
   */
  public static AddTokenModule_AddTokenViewModelFactoryFactory create(
      AddTokenModule module, 
      Provider<TokenAdder> addTokenInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<MyTokensRouter> myTokensRouterProvider) {
    return new AddTokenModule_AddTokenViewModelFactoryFactory(module, addTokenInteractProvider, findDefaultWalletInteractProvider, myTokensRouterProvider);
  }

  /** Proxies {@link AddTokenModule#addTokenViewModelFactory(TokenAdder, FindDefaultWalletInteract, MyTokensRouter)}. */
  public static AddTokenViewModelFactory proxyAddTokenViewModelFactory(AddTokenModule instance, TokenAdder addTokenInteract, FindDefaultWalletInteract findDefaultWalletInteract, MyTokensRouter myTokensRouter) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so a null factory never reaches the caller. Being static, it can be called
    // without an instance of this class.
    return Preconditions.checkNotNull(instance.addTokenViewModelFactory(addTokenInteract, findDefaultWalletInteract, myTokensRouter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
