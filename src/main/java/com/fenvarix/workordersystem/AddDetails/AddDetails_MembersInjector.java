/*
 * Fills the three @Inject fields of AddDetails from providers. injectMembers calls get on each
 * provider once per injection and assigns the result straight into the field. That works only
 * because the fields are not private and sit in this same package. The static inject methods can
 * also set one field on their own.
 */
package com.fenvarix.workordersystem.AddDetails;

import com.fenvarix.workordersystem.AddOrder.AddOrderPresenter;
import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDetails_MembersInjector implements MembersInjector<AddDetails> {
  private final Provider<ThridpartyAdapter2> thridpartyAdapterProvider;

  private final Provider<AddOrderPresenter> presenterProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public AddDetails_MembersInjector(
      Provider<ThridpartyAdapter2> thridpartyAdapterProvider,
      Provider<AddOrderPresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.thridpartyAdapterProvider = thridpartyAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<AddDetails> create(
      Provider<ThridpartyAdapter2> thridpartyAdapterProvider,
      Provider<AddOrderPresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new AddDetails_MembersInjector(
        thridpartyAdapterProvider, presenterProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(AddDetails instance) {
    // Order is adapter, presenter, then preference helper. Running injection again on the same
    // instance overwrites each field.
    injectThridpartyAdapter(instance, thridpartyAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectThridpartyAdapter(
      AddDetails instance, ThridpartyAdapter2 thridpartyAdapter) {
    instance.thridpartyAdapter = thridpartyAdapter;
  }

  public static void injectPresenter(AddDetails instance, AddOrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceHelper(
      AddDetails instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
