/*
 * Fills the three injected fields of an AddOrder activity from providers, because Android creates
 * the activity and it cannot receive them through a constructor.
 */
package com.fenvarix.workordersystem.AddOrder;

import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrder_MembersInjector implements MembersInjector<AddOrder> {
  private final Provider<AddOrderPresenter> presenterProvider;

  private final Provider<AddAdapter> addAdapterProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public AddOrder_MembersInjector(
      Provider<AddOrderPresenter> presenterProvider,
      Provider<AddAdapter> addAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.addAdapterProvider = addAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<AddOrder> create(
      Provider<AddOrderPresenter> presenterProvider,
      Provider<AddAdapter> addAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new AddOrder_MembersInjector(
        presenterProvider, addAdapterProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(AddOrder instance) {
    // Each call fetches a value from every provider and assigns presenter, addAdapter and
    // preferenceHelper in that order, overwriting any earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectAddAdapter(instance, addAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * The static setters write AddOrder's fields directly from this package, so those fields must
   * not be private. Each setter can set one field on its own.
   */
  public static void injectPresenter(AddOrder instance, AddOrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAddAdapter(AddOrder instance, AddAdapter addAdapter) {
    instance.addAdapter = addAdapter;
  }

  public static void injectPreferenceHelper(
      AddOrder instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
