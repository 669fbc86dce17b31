/*
 * Dagger factory for ThridpartyAdapter: every get() takes a Context from the provider and builds a
 * new adapter, and create just wraps a provider in this factory.
 */
package com.fenvarix.workordersystem.Details;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThridpartyAdapter_Factory implements Factory<ThridpartyAdapter> {
  private final Provider<Context> contextProvider;

  public ThridpartyAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThridpartyAdapter get() {
    return new ThridpartyAdapter(contextProvider.get());
  }

  public static Factory<ThridpartyAdapter> create(Provider<Context> contextProvider) {
    return new ThridpartyAdapter_Factory(contextProvider);
  }
}
