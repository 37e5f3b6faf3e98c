/*
 * Builds the OkHttp client from the builder its provider returns. Each get fetches the builder and
 * then calls the module, so no client is held here.
 */
package com.fensanix.api.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvidesHalApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;
  private final Provider<OkHttpClient.Builder> builder;
  private ApiModule_ProvidesHalApiOkHttpClientFactory(ApiModule module, Provider<OkHttpClient.Builder> builder) { this.module = module; this.builder = builder; }
  public OkHttpClient get() { return providesHalApiOkHttpClient(module, builder.get()); }
  public static ApiModule_ProvidesHalApiOkHttpClientFactory create(ApiModule module, Provider<OkHttpClient.Builder> builder) { return new ApiModule_ProvidesHalApiOkHttpClientFactory(module, builder); }
  /**
   * The static form lets callers that already have a builder skip the provider.
   */
  public static OkHttpClient providesHalApiOkHttpClient(ApiModule instance, OkHttpClient.Builder builder) { return instance.providesHalApiOkHttpClient(builder); }
}
