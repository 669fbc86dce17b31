/*
 * Dagger factory that builds a new HomeAdapter from the Context supplied by contextProvider each
 * time get() is called; create() wraps a provider into such a factory.
 */
package com.fenvarix.workordersystem.Home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeAdapter_Factory implements Factory<HomeAdapter> {
  private final Provider<Context> contextProvider;

  public HomeAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeAdapter get() {
    return new HomeAdapter(contextProvider.get());
  }

  public static Factory<HomeAdapter> create(Provider<Context> contextProvider) {
    return new HomeAdapter_Factory(contextProvider);
  }
}
