/*
 * Fills HomeActivity's three injected fields, preferenceHelper, presenter and homeAdapter, asking
 * each Provider once per injectMembers call, in that order. The static inject methods write the
 * package-private fields directly, so a caller already holding an instance can set a single field.
 * HomeActivity uses all three right after its inject call, so none may be left unset.
 */
package com.fenvarix.workordersystem.Home;

import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<HomePresenter> presenterProvider;

  private final Provider<HomeAdapter> homeAdapterProvider;

  public HomeActivity_MembersInjector(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<HomeAdapter> homeAdapterProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.presenterProvider = presenterProvider;
    this.homeAdapterProvider = homeAdapterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<HomeAdapter> homeAdapterProvider) {
    return new HomeActivity_MembersInjector(
        preferenceHelperProvider, presenterProvider, homeAdapterProvider);
  }

  /**
   * Whether get() builds a new object or returns a shared one depends on the Provider; nothing is
   * cached here.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHomeAdapter(instance, homeAdapterProvider.get());
  }

  public static void injectPreferenceHelper(
      HomeActivity instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectPresenter(
      HomeActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHomeAdapter(
      HomeActivity instance, HomeAdapter homeAdapter) {
    instance.homeAdapter = homeAdapter;
  }
}
