/*
 * Supplies a WhatsNewUiModule to Dagger through AppModule.providesWhatsNewUiModule. create stores
 * the module and a Context provider. Every get reads a Context and asks the module again, so this
 * factory holds no module between calls.
 */
package com.fensanix.di;

import android.content.Context;
import com.fensanix.features.whatsnew.di.WhatsNewUiModule;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesWhatsNewUiModuleFactory implements Factory<WhatsNewUiModule> {
  private final AppModule module;
  private final Provider<Context> context;
  private AppModule_ProvidesWhatsNewUiModuleFactory(AppModule module, Provider<Context> context) { this.module = module; this.context = context; }
  public WhatsNewUiModule get() { return providesWhatsNewUiModule(module, context.get()); }
  public static AppModule_ProvidesWhatsNewUiModuleFactory create(AppModule module, Provider<Context> context) { return new AppModule_ProvidesWhatsNewUiModuleFactory(module, context); }
  public static WhatsNewUiModule providesWhatsNewUiModule(AppModule instance, Context context) { return instance.providesWhatsNewUiModule(context); }
}
