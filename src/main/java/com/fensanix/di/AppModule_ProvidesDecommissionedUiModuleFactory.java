/*
 * Supplies a DecommissionedUiModule to Dagger by passing the held AppModule and a Context to
 * providesDecommissionedUiModule. The Context provider is read on each get, and the module method
 * runs every time, so any sharing of the result depends on the caller.
 */
package com.fensanix.di;

import android.content.Context;
import com.fensanix.features.offboarding.di.DecommissionedUiModule;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesDecommissionedUiModuleFactory implements Factory<DecommissionedUiModule> {
  private final AppModule module;
  private final Provider<Context> context;
  private AppModule_ProvidesDecommissionedUiModuleFactory(AppModule module, Provider<Context> context) { this.module = module; this.context = context; }
  public DecommissionedUiModule get() { return providesDecommissionedUiModule(module, context.get()); }
  public static AppModule_ProvidesDecommissionedUiModuleFactory create(AppModule module, Provider<Context> context) { return new AppModule_ProvidesDecommissionedUiModuleFactory(module, context); }
  public static DecommissionedUiModule providesDecommissionedUiModule(AppModule instance, Context context) { return instance.providesDecommissionedUiModule(context); }
}
