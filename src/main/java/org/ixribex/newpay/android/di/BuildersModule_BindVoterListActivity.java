/*
 * Registers how a VoterListActivity gets injected: the abstract binding puts this module's
 * subcomponent Builder into a map of AndroidInjector factories keyed by the activity class, and
 * that subcomponent, scoped per activity, draws its bindings from CommunityNodeModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.ixribex.newpay.android.views.communitynode.VoterListActivity;

@Module(subcomponents = BuildersModule_BindVoterListActivity.VoterListActivitySubcomponent.class)
public abstract class BuildersModule_BindVoterListActivity {
  /**
   * The private constructor keeps the holder from being instantiated, since it only declares
   * bindings.
   */
  private BuildersModule_BindVoterListActivity() {}

  @Binds
  @ClassKey(VoterListActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VoterListActivitySubcomponent.Builder builder);

  @Subcomponent(modules = CommunityNodeModule.class)
  @ActivityScope
  public interface VoterListActivitySubcomponent extends AndroidInjector<VoterListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VoterListActivity> {}
  }
}
