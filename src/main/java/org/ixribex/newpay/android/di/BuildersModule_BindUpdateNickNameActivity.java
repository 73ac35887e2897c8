/*
 * Lets Dagger inject UpdateNickNameActivity through an activity-scoped child graph from
 * ProfileModule, keyed by the activity class.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.user.UpdateNickNameActivity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindUpdateNickNameActivity.UpdateNickNameActivitySubcomponent.class)
public abstract class BuildersModule_BindUpdateNickNameActivity {

    private BuildersModule_BindUpdateNickNameActivity() {}

    /**
     * The dispatching injector looks this factory up by class, creates the subcomponent, and
     * injects the activity's members.
     */
    @Binds
    @IntoMap
    @ClassKey(UpdateNickNameActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateNickNameActivitySubcomponent.Builder builder);

    /**
     * Shares ProfileModule with the cellphone screen, but each activity instance gets a separate
     * subcomponent and separate scoped bindings.
     */
    @ActivityScope
    @Subcomponent(modules = ProfileModule.class)
    public interface UpdateNickNameActivitySubcomponent extends AndroidInjector<UpdateNickNameActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdateNickNameActivity> {

        }
    }


}
