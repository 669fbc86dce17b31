/*
 * Supplies AddOrderPresenter instances from two providers, one for FormRestService and one for
 * PreferenceHelper.
 */
package com.fenvarix.workordersystem.AddOrder;

import com.fenvarix.workordersystem.injections.FormRestService;
import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOrderPresenter_Factory implements Factory<AddOrderPresenter> {
  private final Provider<FormRestService> formRestServiceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public AddOrderPresenter_Factory(
      Provider<FormRestService> formRestServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.formRestServiceProvider = formRestServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public AddOrderPresenter get() {
    // Each get call asks both providers again and builds a new presenter, so whether instances are
    // shared depends on how the providers are scoped.
    return new AddOrderPresenter(formRestServiceProvider.get(), preferenceHelperProvider.get());
  }

  /**
   * Static shortcut for the constructor. The providers are stored, not called, until get runs.
   */
  public static Factory<AddOrderPresenter> create(
      Provider<FormRestService> formRestServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new AddOrderPresenter_Factory(formRestServiceProvider, preferenceHelperProvider);
  }
}
