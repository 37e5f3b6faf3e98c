/*
 * Serves UserRepository for Dagger from the module and three providers: the token preference, the
 * login service and the account service. Each get() takes one value from every provider and passes
 * them to providesUserRepository on the stored module. The static method makes that call with
 * values the caller already holds.
 */
package com.fensanix.user.di;

import com.fensanix.api.features.user.account.AccountApiService;
import com.fensanix.api.features.user.account.LoginApiService;
import com.fensanix.api.preference.OAuthTokenPreference;
import com.fensanix.api.repository.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserModule_ProvidesUserRepositoryFactory implements Factory<UserRepository> {
  private final UserModule module;
  private final Provider<OAuthTokenPreference> pref;
  private final Provider<LoginApiService> login;
  private final Provider<AccountApiService> account;
  private UserModule_ProvidesUserRepositoryFactory(UserModule module, Provider<OAuthTokenPreference> pref, Provider<LoginApiService> login, Provider<AccountApiService> account) { this.module = module; this.pref = pref; this.login = login; this.account = account; }
  /**
   * The providers are read on every call, in the order pref, login, account, and nothing is cached
   * here.
   */
  public UserRepository get() { return providesUserRepository(module, pref.get(), login.get(), account.get()); }
  public static UserModule_ProvidesUserRepositoryFactory create(UserModule module, Provider<OAuthTokenPreference> pref, Provider<LoginApiService> login, Provider<AccountApiService> account) { return new UserModule_ProvidesUserRepositoryFactory(module, pref, login, account); }
  public static UserRepository providesUserRepository(UserModule instance, OAuthTokenPreference pref, LoginApiService login, AccountApiService account) { return instance.providesUserRepository(pref, login, account); }
}
