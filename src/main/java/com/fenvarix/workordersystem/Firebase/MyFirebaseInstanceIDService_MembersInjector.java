/*
 * Fills the preferenceHelper field of MyFirebaseInstanceIDService, and of any subclass passed in,
 * from a Provider that is asked once per injectMembers call. The static injectPreferenceHelper
 * lets a caller that already holds an instance set the field directly.
 */
package com.fenvarix.workordersystem.Firebase;

import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseInstanceIDService_MembersInjector implements MembersInjector<MyFirebaseInstanceIDService> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public MyFirebaseInstanceIDService_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<MyFirebaseInstanceIDService> create(Provider<PreferenceHelper> preferenceHelperProvider) {
      return new MyFirebaseInstanceIDService_MembersInjector(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(MyFirebaseInstanceIDService instance) {
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the same package as
   * the service.
   */
  public static void injectPreferenceHelper(MyFirebaseInstanceIDService instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
