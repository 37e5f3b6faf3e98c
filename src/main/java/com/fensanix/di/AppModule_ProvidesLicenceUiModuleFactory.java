/*
 * Supplies a LicenceUiModule to Dagger via AppModule.providesLicenceUiModule. create stores the
 * module and a Context provider. Each get fetches a Context and calls the module method anew, with
 * no caching in this class.
 */
package com.fensanix.di;

import android.content.Context;
import com.fensanix.features.licence.di.LicenceUiModule;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesLicenceUiModuleFactory implements Factory<LicenceUiModule> {
  private final AppModule module;
  private final Provider<Context> context;
  private AppModule_ProvidesLicenceUiModuleFactory(AppModule module, Provider<Context> context) { this.module = module; this.context = context; }
  public LicenceUiModule get() { return providesLicenceUiModule(module, context.get()); }
  public static AppModule_ProvidesLicenceUiModuleFactory create(AppModule module, Provider<Context> context) { return new AppModule_ProvidesLicenceUiModuleFactory(module, context); }
  public static LicenceUiModule providesLicenceUiModule(AppModule instance, Context context) { return instance.providesLicenceUiModule(context); }
}
