/*
 * Serves OAuthTokenPreference for Dagger. Each get() takes a Context from its provider and calls
 * providesOAuthTokenPreferences on the stored UserModule. This class caches nothing, so repeated
 * get() calls reach the module each time. The static method does the same with a given Context.
 */
package com.fensanix.user.di;

import android.content.Context;
import com.fensanix.api.preference.OAuthTokenPreference;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserModule_ProvidesOAuthTokenPreferencesFactory implements Factory<OAuthTokenPreference> {
  private final UserModule module;
  private final Provider<Context> context;
  private UserModule_ProvidesOAuthTokenPreferencesFactory(UserModule module, Provider<Context> context) { this.module = module; this.context = context; }
  public OAuthTokenPreference get() { return providesOAuthTokenPreferences(module, context.get()); }
  public static UserModule_ProvidesOAuthTokenPreferencesFactory create(UserModule module, Provider<Context> context) { return new UserModule_ProvidesOAuthTokenPreferencesFactory(module, context); }
  public static OAuthTokenPreference providesOAuthTokenPreferences(UserModule instance, Context context) { return instance.providesOAuthTokenPreferences(context); }
}
