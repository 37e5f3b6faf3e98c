/*
 * Serves AccountApiService for Dagger. Each get() takes a Retrofit from its provider and passes it
 * to providesAccountApiService on the stored UserModule. No result is kept here, and the static
 * method makes the same call for a caller that already holds a Retrofit.
 */
package com.fensanix.user.di;

import com.fensanix.api.features.user.account.AccountApiService;
import dagger.internal.Factory;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class UserModule_ProvidesAccountApiServiceFactory implements Factory<AccountApiService> {
  private final UserModule module;
  private final Provider<Retrofit> retrofit;
  private UserModule_ProvidesAccountApiServiceFactory(UserModule module, Provider<Retrofit> retrofit) { this.module = module; this.retrofit = retrofit; }
  public AccountApiService get() { return providesAccountApiService(module, retrofit.get()); }
  public static UserModule_ProvidesAccountApiServiceFactory create(UserModule module, Provider<Retrofit> retrofit) { return new UserModule_ProvidesAccountApiServiceFactory(module, retrofit); }
  public static AccountApiService providesAccountApiService(UserModule instance, Retrofit retrofit) { return instance.providesAccountApiService(retrofit); }
}
