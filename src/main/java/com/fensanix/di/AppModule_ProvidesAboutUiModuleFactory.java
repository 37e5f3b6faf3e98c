/*
 * Supplies an AboutUiModule to Dagger by calling AppModule.providesAboutUiModule with the held
 * module and a Context. create keeps the module and the Context provider. Each get reads the
 * provider afresh and calls the module method again, so this factory keeps no instance between
 * calls.
 */
package com.fensanix.di;

import android.content.Context;
import com.fensanix.features.about.di.AboutUiModule;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesAboutUiModuleFactory implements Factory<AboutUiModule> {
  private final AppModule module;
  private final Provider<Context> context;
  private AppModule_ProvidesAboutUiModuleFactory(AppModule module, Provider<Context> context) { this.module = module; this.context = context; }
  public AboutUiModule get() { return providesAboutUiModule(module, context.get()); }
  public static AppModule_ProvidesAboutUiModuleFactory create(AppModule module, Provider<Context> context) { return new AppModule_ProvidesAboutUiModuleFactory(module, context); }
  public static AboutUiModule providesAboutUiModule(AppModule instance, Context context) { return instance.providesAboutUiModule(context); }
}
