/*
 * Exposes FrameworkModule's shared-scope method to the graph: get() and the static
 * providesSharedAppScope both call the module method, which builds a new scope each time, so
 * sharing one scope rests on the graph caching this @Singleton binding.
 */
package com.fensanix.framework.di;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

public final class FrameworkModule_ProvidesSharedAppScopeFactory implements Factory<CoroutineScope> {
  private final FrameworkModule module;
  private FrameworkModule_ProvidesSharedAppScopeFactory(FrameworkModule module) { this.module = module; }
  public CoroutineScope get() { return providesSharedAppScope(module); }
  public static FrameworkModule_ProvidesSharedAppScopeFactory create(FrameworkModule module) { return new FrameworkModule_ProvidesSharedAppScopeFactory(module); }
  public static CoroutineScope providesSharedAppScope(FrameworkModule instance) { return instance.providesSharedAppScope(); }
}
