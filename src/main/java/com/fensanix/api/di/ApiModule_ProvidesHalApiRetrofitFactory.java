/*
 * Builds the @HalApi Retrofit from three providers: URL, client and builder. get resolves them and
 * passes them to the module method, which sets the base URL and client on the builder and builds
 * it.
 */
package com.fensanix.api.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesHalApiRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;
  private final Provider<String> url;
  private final Provider<OkHttpClient> client;
  private final Provider<Retrofit.Builder> builder;
  private ApiModule_ProvidesHalApiRetrofitFactory(ApiModule module, Provider<String> url, Provider<OkHttpClient> client, Provider<Retrofit.Builder> builder) { this.module = module; this.url = url; this.client = client; this.builder = builder; }
  /**
   * Java evaluates arguments left to right, so the URL provider runs before the client and builder
   * providers.
   */
  public Retrofit get() { return providesHalApiRetrofit(module, url.get(), client.get(), builder.get()); }
  public static ApiModule_ProvidesHalApiRetrofitFactory create(ApiModule module, Provider<String> url, Provider<OkHttpClient> client, Provider<Retrofit.Builder> builder) { return new ApiModule_ProvidesHalApiRetrofitFactory(module, url, client, builder); }
  public static Retrofit providesHalApiRetrofit(ApiModule instance, String url, OkHttpClient client, Retrofit.Builder builder) { return instance.providesHalApiRetrofit(url, client, builder); }
}
