/*
 * Supplies the base URL; it caches nothing itself, so each get calls the module's providesApiUrl
 * again.
 */
package com.fensanix.api.di;

import dagger.internal.Factory;

public final class ApiModule_ProvidesApiUrlFactory implements Factory<String> {
  private final ApiModule module;
  private ApiModule_ProvidesApiUrlFactory(ApiModule module) { this.module = module; }
  public String get() { return providesApiUrl(module); }
  public static ApiModule_ProvidesApiUrlFactory create(ApiModule module) { return new ApiModule_ProvidesApiUrlFactory(module); }
  public static String providesApiUrl(ApiModule instance) { return instance.providesApiUrl(); }
}
