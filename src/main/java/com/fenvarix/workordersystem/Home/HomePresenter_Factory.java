/*
 * Dagger factory for HomePresenter: it keeps providers for FormRestService and PreferenceHelper
 * and calls the presenter's package-private constructor with values drawn from them on every
 * get(). create() builds the factory from the two providers, and newHomePresenter() constructs a
 * presenter directly from instances already resolved.
 */
package com.fenvarix.workordersystem.Home;

import com.fenvarix.workordersystem.injections.FormRestService;
import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<FormRestService> formRestServiceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public HomePresenter_Factory(Provider<FormRestService> formRestServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.formRestServiceProvider = formRestServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call builds a new presenter; whether the service and helper are shared depends on how
    // their providers are scoped.
    return new HomePresenter(formRestServiceProvider.get(), preferenceHelperProvider.get());
  }

  public static Factory<HomePresenter> create(
      Provider<FormRestService> formRestServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new HomePresenter_Factory(formRestServiceProvider, preferenceHelperProvider);
  }

  /** Proxies {@link HomePresenter#HomePresenter(FormRestService, PreferenceHelper)}. */
  public static HomePresenter newHomePresenter(FormRestService formRestService,
                                               PreferenceHelper preferenceHelper) {
    return new HomePresenter(formRestService, preferenceHelper);
  }
}
