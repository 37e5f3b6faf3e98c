/*
 * Supplies OperatorPreferences to the Dagger graph: get() takes a Context from the provider on
 * every call and hands it to newInstance, so each get() builds a separate instance.
 */
package com.fensanix.mapping.api.preference;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OperatorPreferences_Factory implements Factory<OperatorPreferences> {
  private final Provider<Context> context;
  private OperatorPreferences_Factory(Provider<Context> context) { this.context = context; }
  public OperatorPreferences get() { return newInstance(context.get()); }
  public static OperatorPreferences_Factory create(Provider<Context> context) { return new OperatorPreferences_Factory(context); }
  public static OperatorPreferences newInstance(Context context) { return new OperatorPreferences(context); }
}
