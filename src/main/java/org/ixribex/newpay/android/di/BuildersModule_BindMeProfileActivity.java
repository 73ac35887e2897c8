/*
 * Registers MeProfileActivity in the class-keyed injector map. Injecting it builds a fresh
 * subcomponent seeded with the activity and using ProfileModule's bindings.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.user.MeProfileActivity;

@dagger.Module(subcomponents = BuildersModule_BindMeProfileActivity.MeProfileActivitySubcomponent.class)
public abstract class BuildersModule_BindMeProfileActivity {
    private BuildersModule_BindMeProfileActivity() {
    }

    /**
     * Keyed by MeProfileActivity's exact class; a subclass would not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MeProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeProfileActivitySubcomponent.Builder builder);

    /**
     * ProfileModule is shared with InviteCodeActivity, yet each activity's subcomponent holds its
     * own ActivityScope instances.
     */
    @ActivityScope
    @Subcomponent(modules = ProfileModule.class)
    public interface MeProfileActivitySubcomponent extends AndroidInjector<MeProfileActivity> {
        /**
         * build() on this Builder yields the injector that fills the activity's fields.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MeProfileActivity> {
        }
    }
}
