/*
 * Builds a new ThridpartyAdapter2 on each get call, asking the held Context provider for a context
 * every time. create is a static shortcut for the constructor.
 */
package com.fenvarix.workordersystem.AddDetails;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThridpartyAdapter2_Factory implements Factory<ThridpartyAdapter2> {
  private final Provider<Context> contextProvider;

  public ThridpartyAdapter2_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThridpartyAdapter2 get() {
    return new ThridpartyAdapter2(contextProvider.get());
  }

  public static Factory<ThridpartyAdapter2> create(Provider<Context> contextProvider) {
    return new ThridpartyAdapter2_Factory(contextProvider);
  }
}
