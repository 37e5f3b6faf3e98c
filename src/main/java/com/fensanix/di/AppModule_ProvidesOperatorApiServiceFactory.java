/*
 * Supplies the OperatorApiService by handing a Retrofit from its provider to
 * AppModule.providesOperatorApiService. Each get asks the provider for a Retrofit again and calls
 * the module method again, so whether one service is shared depends on the provider and the
 * holder.
 */
package com.fensanix.di;

import com.fensanix.api.service.OperatorApiService;
import dagger.internal.Factory;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class AppModule_ProvidesOperatorApiServiceFactory implements Factory<OperatorApiService> {
  private final AppModule module;
  private final Provider<Retrofit> retrofit;
  private AppModule_ProvidesOperatorApiServiceFactory(AppModule module, Provider<Retrofit> retrofit) { this.module = module; this.retrofit = retrofit; }
  public OperatorApiService get() { return providesOperatorApiService(module, retrofit.get()); }
  public static AppModule_ProvidesOperatorApiServiceFactory create(AppModule module, Provider<Retrofit> retrofit) { return new AppModule_ProvidesOperatorApiServiceFactory(module, retrofit); }
  public static OperatorApiService providesOperatorApiService(AppModule instance, Retrofit retrofit) { return instance.providesOperatorApiService(retrofit); }
}
