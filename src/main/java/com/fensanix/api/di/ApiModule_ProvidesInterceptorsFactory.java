/*
 * Supplies the interceptor list by passing the provided Context to the module's
 * providesInterceptors. The default module ignores the context and returns an empty list; an
 * overriding module can use it.
 */
package com.fensanix.api.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;
import java.util.List;
import okhttp3.Interceptor;

public final class ApiModule_ProvidesInterceptorsFactory implements Factory<List<Interceptor>> {
  private final ApiModule module;
  private final Provider<Context> context;
  private ApiModule_ProvidesInterceptorsFactory(ApiModule module, Provider<Context> context) { this.module = module; this.context = context; }
  public List<Interceptor> get() { return providesInterceptors(module, context.get()); }
  public static ApiModule_ProvidesInterceptorsFactory create(ApiModule module, Provider<Context> context) { return new ApiModule_ProvidesInterceptorsFactory(module, context); }
  public static List<Interceptor> providesInterceptors(ApiModule instance, Context context) { return instance.providesInterceptors(context); }
}
