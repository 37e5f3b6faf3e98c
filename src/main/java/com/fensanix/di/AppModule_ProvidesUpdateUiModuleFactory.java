/*
 * Supplies an UpdateUiModule to Dagger by calling AppModule.providesUpdateUiModule with the held
 * module and a Context. Each get reads the Context provider afresh and calls the module method
 * again, so no instance is kept here.
 */
package com.fensanix.di;

import android.content.Context;
import com.fensanix.features.update.di.UpdateUiModule;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesUpdateUiModuleFactory implements Factory<UpdateUiModule> {
  private final AppModule module;
  private final Provider<Context> context;
  private AppModule_ProvidesUpdateUiModuleFactory(AppModule module, Provider<Context> context) { this.module = module; this.context = context; }
  public UpdateUiModule get() { return providesUpdateUiModule(module, context.get()); }
  public static AppModule_ProvidesUpdateUiModuleFactory create(AppModule module, Provider<Context> context) { return new AppModule_ProvidesUpdateUiModuleFactory(module, context); }
  public static UpdateUiModule providesUpdateUiModule(AppModule instance, Context context) { return instance.providesUpdateUiModule(context); }
}
