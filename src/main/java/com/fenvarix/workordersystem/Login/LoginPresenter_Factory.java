/*
 * Dagger factory for LoginPresenter: get() draws a FormRestService and a PreferenceHelper from its
 * providers and passes them to the presenter's package-private constructor, producing a new
 * presenter on every call. create() wraps the two providers, and newLoginPresenter() builds a
 * presenter straight from instances already in hand.
 */
package com.fenvarix.workordersystem.Login;

import com.fenvarix.workordersystem.injections.FormRestService;
import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<FormRestService> formRestServiceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public LoginPresenter_Factory(Provider<FormRestService> formRestServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.formRestServiceProvider = formRestServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public LoginPresenter get() {
    // Whether presenters share one service and helper depends on how those providers are scoped.
    return new LoginPresenter(formRestServiceProvider.get(), preferenceHelperProvider.get());
  }

  public static Factory<LoginPresenter> create(
      Provider<FormRestService> formRestServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new LoginPresenter_Factory(formRestServiceProvider, preferenceHelperProvider);
  }

  /** Proxies {@link LoginPresenter#LoginPresenter(FormRestService, PreferenceHelper)}. */
  public static LoginPresenter newLoginPresenter(FormRestService formRestService,
                                                 PreferenceHelper preferenceHelper) {
    return new LoginPresenter(formRestService, preferenceHelper);
  }
}
