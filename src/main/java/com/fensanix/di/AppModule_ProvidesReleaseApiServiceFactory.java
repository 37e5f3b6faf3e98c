/*
 * Supplies the ReleaseApiService by passing a Retrofit from its provider to
 * AppModule.providesReleaseApiService. Each get fetches the Retrofit and calls the module method
 * anew, so any single shared service comes from the provider or the component, not from this
 * factory.
 */
package com.fensanix.di;

import com.fensanix.features.whatsnew.api.helper.ReleaseApiService;
import dagger.internal.Factory;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class AppModule_ProvidesReleaseApiServiceFactory implements Factory<ReleaseApiService> {
  private final AppModule module;
  private final Provider<Retrofit> retrofit;
  private AppModule_ProvidesReleaseApiServiceFactory(AppModule module, Provider<Retrofit> retrofit) { this.module = module; this.retrofit = retrofit; }
  public ReleaseApiService get() { return providesReleaseApiService(module, retrofit.get()); }
  public static AppModule_ProvidesReleaseApiServiceFactory create(AppModule module, Provider<Retrofit> retrofit) { return new AppModule_ProvidesReleaseApiServiceFactory(module, retrofit); }
  public static ReleaseApiService providesReleaseApiService(AppModule instance, Retrofit retrofit) { return instance.providesReleaseApiService(retrofit); }
}
