/*
 * Provides ValidateBackupActivity with an activity-scoped Dagger child graph from
 * ValidateBackupModule, found by class at injection time.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.account.ValidateBackupActivity;

/**
 * This is required to inject subcomponents into activities
 */
@Module(subcomponents = BuildersModule_BindValidateBackupActivity.ValidateBackupActivitySubcomponent.class)
public abstract class BuildersModule_BindValidateBackupActivity {

    /**
     * Never instantiated; Dagger reads the abstract declarations only.
     */
    private BuildersModule_BindValidateBackupActivity() {}

    /**
     * AndroidInjector.Builder implements AndroidInjector.Factory, which is why the builder can be
     * bound where the map expects a factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ValidateBackupActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ValidateBackupActivitySubcomponent.Builder builder);

    /**
     * One subcomponent per injection keeps scoped bindings separate per activity.
     */
    @ActivityScope
    @Subcomponent(modules = ValidateBackupModule.class)
    public interface ValidateBackupActivitySubcomponent extends AndroidInjector<ValidateBackupActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ValidateBackupActivity> {

        }
    }


}
