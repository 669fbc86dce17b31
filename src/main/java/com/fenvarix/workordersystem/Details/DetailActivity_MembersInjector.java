/*
 * Fills DetailActivity's three @Inject fields for Dagger. injectMembers takes one value from each
 * stored Provider and passes it to a static setter that writes the field directly. The fields are
 * package-private, so this class must stay in DetailActivity's package. DetailActivity's onCreate
 * runs the component's inject before it touches these fields.
 */
package com.fenvarix.workordersystem.Details;

import com.fenvarix.workordersystem.Home.HomePresenter;
import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<ThridpartyAdapter> thridpartyAdapterProvider;

  private final Provider<HomePresenter> presenterProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public DetailActivity_MembersInjector(
      Provider<ThridpartyAdapter> thridpartyAdapterProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.thridpartyAdapterProvider = thridpartyAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<DetailActivity> create(
      Provider<ThridpartyAdapter> thridpartyAdapterProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new DetailActivity_MembersInjector(
        thridpartyAdapterProvider, presenterProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    // Each call takes a new get() from every provider; whether that yields a shared or a fresh
    // object depends on the provider's binding.
    injectThridpartyAdapter(instance, thridpartyAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectThridpartyAdapter(
      DetailActivity instance, ThridpartyAdapter thridpartyAdapter) {
    instance.thridpartyAdapter = thridpartyAdapter;
  }

  public static void injectPresenter(DetailActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceHelper(
      DetailActivity instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
