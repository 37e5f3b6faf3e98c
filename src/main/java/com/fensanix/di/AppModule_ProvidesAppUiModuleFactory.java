/*
 * Supplies the AppUiModule to Dagger through AppModule.providesAppUiModule. Every get pulls a
 * Context from its provider and asks the held module again, so the factory itself caches no
 * module.
 */
package com.fensanix.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesAppUiModuleFactory implements Factory<AppUiModule> {
  private final AppModule module;
  private final Provider<Context> context;
  private AppModule_ProvidesAppUiModuleFactory(AppModule module, Provider<Context> context) { this.module = module; this.context = context; }
  public AppUiModule get() { return providesAppUiModule(module, context.get()); }
  public static AppModule_ProvidesAppUiModuleFactory create(AppModule module, Provider<Context> context) { return new AppModule_ProvidesAppUiModuleFactory(module, context); }
  public static AppUiModule providesAppUiModule(AppModule instance, Context context) { return instance.providesAppUiModule(context); }
}
