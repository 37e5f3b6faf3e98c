/*
 * Supplies a Retrofit.Builder to Dagger by passing an OkHttpClient.Builder from its provider to
 * AppModule.providesRetrofitBuilder. create keeps both. Each get pulls a builder from the provider
 * and calls the module method again, with nothing cached here.
 */
package com.fensanix.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class AppModule_ProvidesRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final AppModule module;
  private final Provider<OkHttpClient.Builder> okhttpbuilder;
  private AppModule_ProvidesRetrofitBuilderFactory(AppModule module, Provider<OkHttpClient.Builder> okhttpbuilder) { this.module = module; this.okhttpbuilder = okhttpbuilder; }
  public Retrofit.Builder get() { return providesRetrofitBuilder(module, okhttpbuilder.get()); }
  public static AppModule_ProvidesRetrofitBuilderFactory create(AppModule module, Provider<OkHttpClient.Builder> okhttpbuilder) { return new AppModule_ProvidesRetrofitBuilderFactory(module, okhttpbuilder); }
  public static Retrofit.Builder providesRetrofitBuilder(AppModule instance, OkHttpClient.Builder okhttpbuilder) { return instance.providesRetrofitBuilder(okhttpbuilder); }
}
