package org.ixribex.newpay.android;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Hands App the two dispatching injectors through which every activity and support fragment injects
 * itself. Both fields are package-visible in App, so they are set directly.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidFragmentInjectorProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidFragmentInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.dispatchingAndroidFragmentInjectorProvider = dispatchingAndroidFragmentInjectorProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidFragmentInjectorProvider) {
    return new App_MembersInjector(
        dispatchingAndroidInjectorProvider, dispatchingAndroidFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The activity injector goes first; neither is used until App.onCreate returns.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDispatchingAndroidFragmentInjector(
        instance, dispatchingAndroidFragmentInjectorProvider.get());
  }

  /**
   * Sets the injector that App.activityInjector() returns to each activity's AndroidInjection.
   */
  public static void injectDispatchingAndroidInjector(
      App instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.activityDispatchingInjector = dispatchingAndroidInjector;
  }

  /**
   * Sets the injector that App.supportFragmentInjector() returns to each support fragment.
   */
  public static void injectDispatchingAndroidFragmentInjector(
      App instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidFragmentInjector) {
    instance.fragmentDispatchingInjector = dispatchingAndroidFragmentInjector;
  }
}
