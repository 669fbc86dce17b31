/*
 * Dagger factory that builds the FormRestService by asking the module to create it from the
 * Retrofit instance pulled from retrofitProvider on each get call.
 */
package com.fenvarix.workordersystem.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesFormRestServiceFactory implements Factory<FormRestService> {
  private final AppModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesFormRestServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FormRestService get() {
    // A null result from the module throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(module.providesFormRestService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormRestService> create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesFormRestServiceFactory(module, retrofitProvider);
  }
}
