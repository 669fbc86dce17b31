/*
 * Creates a fresh AddAdapter on each get call, using the context its provider returns at that
 * moment. The static create method only wraps the constructor.
 */
package com.fenvarix.workordersystem.AddOrder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAdapter_Factory implements Factory<AddAdapter> {
  private final Provider<Context> contextProvider;

  public AddAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddAdapter get() {
    return new AddAdapter(contextProvider.get());
  }

  public static Factory<AddAdapter> create(Provider<Context> contextProvider) {
    return new AddAdapter_Factory(contextProvider);
  }
}
