/*
 * A Dagger factory for ReleaseRepository. It keeps one provider per constructor argument. Each get
 * call takes a value from every provider, in constructor order, and passes them to newInstance,
 * which calls the constructor directly. create is the static way to build the factory from its
 * providers.
 */
package com.fensanix.features.whatsnew.api.helper;

import com.fensanix.config.di.ConfigComponent;
import com.fensanix.features.whatsnew.utils.WhatsNewPreferences;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class ReleaseRepository_Factory implements Factory<ReleaseRepository> {
  private final Provider<ReleaseApiService> api;
  private final Provider<WhatsNewPreferences> prefs;
  private final Provider<ConfigComponent> config;
  private final Provider<CoroutineScope> scope;
  private ReleaseRepository_Factory(Provider<ReleaseApiService> api, Provider<WhatsNewPreferences> prefs, Provider<ConfigComponent> config, Provider<CoroutineScope> scope) { this.api = api; this.prefs = prefs; this.config = config; this.scope = scope; }
  /**
   * A new repository is built on each call; arguments are shared only when their providers return
   * the same instance.
   */
  public ReleaseRepository get() { return newInstance(api.get(), prefs.get(), config.get(), scope.get()); }
  public static ReleaseRepository_Factory create(Provider<ReleaseApiService> api, Provider<WhatsNewPreferences> prefs, Provider<ConfigComponent> config, Provider<CoroutineScope> scope) { return new ReleaseRepository_Factory(api, prefs, config, scope); }
  /**
   * The arguments are forwarded in the same order the constructor declares them.
   */
  public static ReleaseRepository newInstance(ReleaseApiService api, WhatsNewPreferences prefs, ConfigComponent config, CoroutineScope scope) { return new ReleaseRepository(api, prefs, config, scope); }
}
