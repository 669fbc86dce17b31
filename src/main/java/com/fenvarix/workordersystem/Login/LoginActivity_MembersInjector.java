/*
 * Dagger members injector for LoginActivity: injectMembers pulls a LoginPresenter and a
 * PreferenceHelper from their providers and writes them into the activity's @Inject fields. The
 * static inject methods each set one field and can be used on their own; they assign the fields
 * directly because those fields are package-private.
 */
package com.fenvarix.workordersystem.Login;

import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, preferenceHelperProvider);
  }

  // The presenter is set before the helper; both must be in place before LoginActivity reads
  // preferences in onCreate.
  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceHelper(LoginActivity instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
