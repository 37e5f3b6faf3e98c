/*
 * Dagger factory for DemoUiModule's @Inject constructor. get reads a Context from the provider and
 * calls newInstance, so it produces a new module every time and nothing here caches it.
 */
package com.fensanix.features.demo.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DemoUiModule_Factory implements Factory<DemoUiModule> {
  private final Provider<Context> context;
  private DemoUiModule_Factory(Provider<Context> context) { this.context = context; }
  public DemoUiModule get() { return newInstance(context.get()); }
  public static DemoUiModule_Factory create(Provider<Context> context) { return new DemoUiModule_Factory(context); }
  public static DemoUiModule newInstance(Context context) { return new DemoUiModule(context); }
}
