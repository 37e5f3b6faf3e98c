/*
 * Creates the OkHttp builder from two providers, a Context and the interceptor list. The module
 * puts the response cache under the context's cache dir and adds each interceptor in order. Both
 * providers are resolved on each get.
 */
package com.fensanix.api.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;
import java.util.List;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvidesOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;
  private final Provider<Context> context;
  private final Provider<List<Interceptor>> interceptors;
  private ApiModule_ProvidesOkHttpClientBuilderFactory(ApiModule module, Provider<Context> context, Provider<List<Interceptor>> interceptors) { this.module = module; this.context = context; this.interceptors = interceptors; }
  public OkHttpClient.Builder get() { return providesOkHttpClientBuilder(module, context.get(), interceptors.get()); }
  public static ApiModule_ProvidesOkHttpClientBuilderFactory create(ApiModule module, Provider<Context> context, Provider<List<Interceptor>> interceptors) { return new ApiModule_ProvidesOkHttpClientBuilderFactory(module, context, interceptors); }
  public static OkHttpClient.Builder providesOkHttpClientBuilder(ApiModule instance, Context context, List<Interceptor> interceptors) { return instance.providesOkHttpClientBuilder(context, interceptors); }
}
