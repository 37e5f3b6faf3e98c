/*
 * Supplies the Retrofit for Dagger by passing an API URL, an OkHttpClient and a Retrofit.Builder
 * to AppModule.providesRetrofit. create keeps the module and the three providers. Each get asks
 * the providers in that order, URL first, and then calls the module method again. Whether one
 * Retrofit is reused therefore depends on the providers or the component, not on this class.
 */
package com.fensanix.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class AppModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;
  private final Provider<String> apiUrl;
  private final Provider<OkHttpClient> okHttpClient;
  private final Provider<Retrofit.Builder> retrofitBuilder;
  private AppModule_ProvidesRetrofitFactory(AppModule module, Provider<String> apiUrl, Provider<OkHttpClient> okHttpClient, Provider<Retrofit.Builder> retrofitBuilder) { this.module = module; this.apiUrl = apiUrl; this.okHttpClient = okHttpClient; this.retrofitBuilder = retrofitBuilder; }
  public Retrofit get() { return providesRetrofit(module, apiUrl.get(), okHttpClient.get(), retrofitBuilder.get()); }
  public static AppModule_ProvidesRetrofitFactory create(AppModule module, Provider<String> apiUrl, Provider<OkHttpClient> okHttpClient, Provider<Retrofit.Builder> retrofitBuilder) { return new AppModule_ProvidesRetrofitFactory(module, apiUrl, okHttpClient, retrofitBuilder); }
  public static Retrofit providesRetrofit(AppModule instance, String apiUrl, OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder) { return instance.providesRetrofit(apiUrl, okHttpClient, retrofitBuilder); }
}
