/*
 * Builds a HeartbeatRepository for Dagger from providers of its preferences, the config component
 * and a coroutine scope. create stores the three providers. get asks each provider for a value, in
 * the order prefs, config, scope, and passes them to newInstance, which calls the constructor.
 */
package com.fensanix.api.repository;

import com.fensanix.api.preference.HeartbeatPreferences;
import com.fensanix.config.di.ConfigComponent;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class HeartbeatRepository_Factory implements Factory<HeartbeatRepository> {
  private final Provider<HeartbeatPreferences> prefs;
  private final Provider<ConfigComponent> config;
  private final Provider<CoroutineScope> scope;
  private HeartbeatRepository_Factory(Provider<HeartbeatPreferences> prefs, Provider<ConfigComponent> config, Provider<CoroutineScope> scope) { this.prefs = prefs; this.config = config; this.scope = scope; }
  /**
   * Returns a new repository on every call. Any reuse of one instance has to come from the
   * providers or from whatever holds this factory.
   */
  public HeartbeatRepository get() { return newInstance(prefs.get(), config.get(), scope.get()); }
  public static HeartbeatRepository_Factory create(Provider<HeartbeatPreferences> prefs, Provider<ConfigComponent> config, Provider<CoroutineScope> scope) { return new HeartbeatRepository_Factory(prefs, config, scope); }
  public static HeartbeatRepository newInstance(HeartbeatPreferences prefs, ConfigComponent config, CoroutineScope scope) { return new HeartbeatRepository(prefs, config, scope); }
}
