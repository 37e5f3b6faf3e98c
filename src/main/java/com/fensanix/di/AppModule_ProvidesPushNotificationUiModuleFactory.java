/*
 * Supplies the PushNotificationUiModule to Dagger through
 * AppModule.providesPushNotificationUiModule. create stores the module and a Context provider.
 * Every get reads a Context from that provider and calls the module method again, so this class
 * never keeps an instance between calls.
 */
package com.fensanix.di;

import android.content.Context;
import com.fensanix.features.fcm.di.PushNotificationUiModule;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesPushNotificationUiModuleFactory implements Factory<PushNotificationUiModule> {
  private final AppModule module;
  private final Provider<Context> context;
  private AppModule_ProvidesPushNotificationUiModuleFactory(AppModule module, Provider<Context> context) { this.module = module; this.context = context; }
  public PushNotificationUiModule get() { return providesPushNotificationUiModule(module, context.get()); }
  public static AppModule_ProvidesPushNotificationUiModuleFactory create(AppModule module, Provider<Context> context) { return new AppModule_ProvidesPushNotificationUiModuleFactory(module, context); }
  public static PushNotificationUiModule providesPushNotificationUiModule(AppModule instance, Context context) { return instance.providesPushNotificationUiModule(context); }
}
