/*
 * Lets AddressBookActivity be injected, each time building a child subcomponent over
 * AddressBookModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.contact.AddressBookActivity;

/**
 * Declaring the subcomponent here lets the parent component hand out its builder and lets
 * AddressBookModule reach parent bindings.
 */
@dagger.Module(subcomponents = BuildersModule_BindAddressBookActivity.AddressBookActivitySubcomponent.class)
public abstract class BuildersModule_BindAddressBookActivity {
    /**
     * No instances are made; Dagger reads only the declaration.
     */
    private BuildersModule_BindAddressBookActivity() {
    }

    /**
     * Adds this builder to the class-keyed injector factory map; injecting an AddressBookActivity
     * looks up its factory by its exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(AddressBookActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressBookActivitySubcomponent.Builder builder);

    /**
     * A scoped binding yields one object per subcomponent, shared by everything injected into that
     * activity.
     */
    @ActivityScope
    @Subcomponent(modules = AddressBookModule.class)
    public interface AddressBookActivitySubcomponent extends AndroidInjector<AddressBookActivity> {
        /**
         * The activity handed to the builder can be injected into AddressBookModule's providers.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddressBookActivity> {
        }
    }
}
