/*
 * Supplies an AddressBookViewModelFactory by delegating to
 * AddressBookModule#provideAddressBookViewModelFactory. The stored providers for ContactRepository
 * and PreferenceRepository are resolved on each get(), contacts first and preferences second. The
 * two instances are passed to the module method through the static proxy, which throws if the
 * module returns null. No result is kept between calls.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.ContactRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.viewmodels.addressbook.AddressBookViewModelFactory;

public final class AddressBookModule_ProvideAddressBookViewModelFactoryFactory implements Factory<AddressBookViewModelFactory> {
  private final AddressBookModule module;

  private final Provider<ContactRepository> contactsRepositoryTypeProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;

  public AddressBookModule_ProvideAddressBookViewModelFactoryFactory(
      AddressBookModule module, 
      Provider<ContactRepository> contactsRepositoryTypeProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider) {
    this.module = module;
    this.contactsRepositoryTypeProvider = contactsRepositoryTypeProvider;
    this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
  }

  @Override
  public AddressBookViewModelFactory get() {
    // Both repositories are resolved here on every call. With the unscoped ContactRepository
    // binding in AddressBookModule, each call gets a new ContactsRepository.
    return proxyProvideAddressBookViewModelFactory(module, contactsRepositoryTypeProvider.get(), preferenceRepositoryTypeProvider.get());
  }

  public static AddressBookModule_ProvideAddressBookViewModelFactoryFactory create(
      AddressBookModule module, 
      Provider<ContactRepository> contactsRepositoryTypeProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider) {
    // Stores the module and providers only; nothing is resolved until get().
    return new AddressBookModule_ProvideAddressBookViewModelFactoryFactory(module, contactsRepositoryTypeProvider, preferenceRepositoryTypeProvider);
  }

  /** Proxies {@link AddressBookModule#provideAddressBookViewModelFactory(ContactRepository, PreferenceRepository)}. */
  public static AddressBookViewModelFactory proxyProvideAddressBookViewModelFactory(AddressBookModule instance, ContactRepository contactsRepositoryType, PreferenceRepository preferenceRepositoryType) {
    // Preconditions.checkNotNull throws NullPointerException with the given message when the
    // module returns null, so callers never receive a null factory.
    return Preconditions.checkNotNull(instance.provideAddressBookViewModelFactory(contactsRepositoryType, preferenceRepositoryType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
