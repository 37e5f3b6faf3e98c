/*
 * Supplies WhatsNewPreferences to the Dagger graph: get() takes a Context from the provider on
 * every call and hands it to newInstance, so each get() builds a separate instance.
 */
package com.fensanix.features.whatsnew.utils;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WhatsNewPreferences_Factory implements Factory<WhatsNewPreferences> {
  private final Provider<Context> context;
  private WhatsNewPreferences_Factory(Provider<Context> context) { this.context = context; }
  public WhatsNewPreferences get() { return newInstance(context.get()); }
  public static WhatsNewPreferences_Factory create(Provider<Context> context) { return new WhatsNewPreferences_Factory(context); }
  public static WhatsNewPreferences newInstance(Context context) { return new WhatsNewPreferences(context); }
}
