/*
 * Supplies a ContactRepository by calling AddressBookModule#provideContactsRepositoryType, which
 * builds a new ContactsRepository. That call runs on every get(), and a null result is rejected
 * with a NullPointerException.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.ixribex.newpay.android.data.repository.ContactRepository;

public final class AddressBookModule_ProvideContactsRepositoryTypeFactory implements Factory<ContactRepository> {
  private final AddressBookModule module;

  public AddressBookModule_ProvideContactsRepositoryTypeFactory(AddressBookModule module) {
    this.module = module;
  }

  @Override
  public ContactRepository get() {
    // Because this factory holds no cached value, two get() calls yield two distinct
    // ContactsRepository objects.
    return proxyProvideContactsRepositoryType(module);
  }

  public static AddressBookModule_ProvideContactsRepositoryTypeFactory create(AddressBookModule module) {
    return new AddressBookModule_ProvideContactsRepositoryTypeFactory(module);
  }

  /** Proxies {@link AddressBookModule#provideContactsRepositoryType()}. */
  public static ContactRepository proxyProvideContactsRepositoryType(AddressBookModule instance) {
    return Preconditions.checkNotNull(instance.provideContactsRepositoryType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
