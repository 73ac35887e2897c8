/*
 * Supplies the PasswordStore by resolving a Context from its provider and passing it to
 * ToolsModule.passwordStore, which wraps it in a PasswordRepositoryImpl. The module marks this
 * binding @Singleton, while this factory itself creates a new store on each get call.
 */
package org.ixribex.newpay.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.PasswordStore;

public final class ToolsModule_PasswordStoreFactory implements Factory<PasswordStore> {
  private final ToolsModule module;

  private final Provider<Context> contextProvider;

  public ToolsModule_PasswordStoreFactory(ToolsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PasswordStore get() {
    return proxyPasswordStore(module, contextProvider.get());
  }

  public static ToolsModule_PasswordStoreFactory create(ToolsModule module,
      Provider<Context> contextProvider) {
    return new ToolsModule_PasswordStoreFactory(module, contextProvider);
  }

  public static PasswordStore proxyPasswordStore(ToolsModule instance, Context context) {
    // A null store from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.passwordStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
