/*
 * Hands out the module's Retrofit builder, calling providesHalApiRetrofitBuilder on each get. It
 * needs no other dependencies, so create takes only the module.
 */
package com.fensanix.api.di;

import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesHalApiRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApiModule module;
  private ApiModule_ProvidesHalApiRetrofitBuilderFactory(ApiModule module) { this.module = module; }
  public Retrofit.Builder get() { return providesHalApiRetrofitBuilder(module); }
  public static ApiModule_ProvidesHalApiRetrofitBuilderFactory create(ApiModule module) { return new ApiModule_ProvidesHalApiRetrofitBuilderFactory(module); }
  public static Retrofit.Builder providesHalApiRetrofitBuilder(ApiModule instance) { return instance.providesHalApiRetrofitBuilder(); }
}
