/*
 * Registers how a WalletsListActivity gets injected by binding the activity class to the Builder
 * of an activity-scoped subcomponent built from WalletsListModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.account.WalletsListActivity;

@Module(subcomponents = BuildersModule_BindWalletsListActivity.WalletsListActivitySubcomponent.class)
public abstract class BuildersModule_BindWalletsListActivity {
  private BuildersModule_BindWalletsListActivity() {}

  @Binds
  @ClassKey(WalletsListActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletsListActivitySubcomponent.Builder builder);

  @Subcomponent(modules = WalletsListModule.class)
  @ActivityScope
  public interface WalletsListActivitySubcomponent extends AndroidInjector<WalletsListActivity> {
    /**
     * The Builder adds nothing to AndroidInjector.Builder, so only the activity instance seeds the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WalletsListActivity> {}
  }
}
