/*
 * Dagger factory for PushNotificationPreferences. get reads a Context from the provider and
 * constructs a new preferences object each time, and each such object opens the same named
 * SharedPreferences file.
 */
package com.fensanix.features.fcm.api.preference;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationPreferences_Factory implements Factory<PushNotificationPreferences> {
  private final Provider<Context> context;
  private PushNotificationPreferences_Factory(Provider<Context> context) { this.context = context; }
  public PushNotificationPreferences get() { return newInstance(context.get()); }
  public static PushNotificationPreferences_Factory create(Provider<Context> context) { return new PushNotificationPreferences_Factory(context); }
  public static PushNotificationPreferences newInstance(Context context) { return new PushNotificationPreferences(context); }
}
