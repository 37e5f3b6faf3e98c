/*
 * Serves LoginApiService for Dagger. Each get() reads a Retrofit from its provider and hands it to
 * providesLoginApiService on the stored UserModule. Nothing is cached here; the static method
 * performs that call with a Retrofit the caller already has.
 */
package com.fensanix.user.di;

import com.fensanix.api.features.user.account.LoginApiService;
import dagger.internal.Factory;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class UserModule_ProvidesLoginApiServiceFactory implements Factory<LoginApiService> {
  private final UserModule module;
  private final Provider<Retrofit> retrofit;
  private UserModule_ProvidesLoginApiServiceFactory(UserModule module, Provider<Retrofit> retrofit) { this.module = module; this.retrofit = retrofit; }
  public LoginApiService get() { return providesLoginApiService(module, retrofit.get()); }
  public static UserModule_ProvidesLoginApiServiceFactory create(UserModule module, Provider<Retrofit> retrofit) { return new UserModule_ProvidesLoginApiServiceFactory(module, retrofit); }
  public static LoginApiService providesLoginApiService(UserModule instance, Retrofit retrofit) { return instance.providesLoginApiService(retrofit); }
}
