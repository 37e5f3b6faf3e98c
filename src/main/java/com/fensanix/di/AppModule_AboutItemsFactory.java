/*
 * Dagger factory for the about screen's ArrayList of AboutItem. get and the static aboutItems both
 * call AppModule.aboutItems on the held module once per call, and nothing is cached here.
 */
package com.fensanix.di;

import com.fensanix.framework.ui.AboutItem;
import dagger.internal.Factory;
import java.util.ArrayList;

public final class AppModule_AboutItemsFactory implements Factory<ArrayList<AboutItem>> {
  private final AppModule module;
  private AppModule_AboutItemsFactory(AppModule module) { this.module = module; }
  public ArrayList<AboutItem> get() { return aboutItems(module); }
  public static AppModule_AboutItemsFactory create(AppModule module) { return new AppModule_AboutItemsFactory(module); }
  public static ArrayList<AboutItem> aboutItems(AppModule instance) { return instance.aboutItems(); }
}
