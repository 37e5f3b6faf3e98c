/*
 * Serves HeartbeatPreferences for Dagger. On each get() it takes a Context from its provider and
 * calls providesHeartbeatPreferences on the stored module. Nothing is cached here, so every get()
 * makes a fresh call. The static method makes the same call with a Context the caller already
 * holds.
 */
package com.fensanix.puffin.di;

import android.content.Context;
import com.fensanix.api.preference.HeartbeatPreferences;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PuffinModule_ProvidesHeartbeatPreferencesFactory implements Factory<HeartbeatPreferences> {
  private final PuffinModule module;
  private final Provider<Context> context;
  private PuffinModule_ProvidesHeartbeatPreferencesFactory(PuffinModule module, Provider<Context> context) { this.module = module; this.context = context; }
  public HeartbeatPreferences get() { return providesHeartbeatPreferences(module, context.get()); }
  public static PuffinModule_ProvidesHeartbeatPreferencesFactory create(PuffinModule module, Provider<Context> context) { return new PuffinModule_ProvidesHeartbeatPreferencesFactory(module, context); }
  public static HeartbeatPreferences providesHeartbeatPreferences(PuffinModule instance, Context context) { return instance.providesHeartbeatPreferences(context); }
}
