/*
 * Supplies Retrofit by calling AppModule.providesRetrofit on each get, with nothing held here
 * between calls. A null result stops in Preconditions.checkNotNull with the quoted message.
 */
package com.fenvarix.workordersystem.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_ProvidesRetrofitFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(module.providesRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(AppModule module) {
    return new AppModule_ProvidesRetrofitFactory(module);
  }
}
