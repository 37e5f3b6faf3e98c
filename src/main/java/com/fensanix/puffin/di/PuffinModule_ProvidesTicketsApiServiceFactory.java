/*
 * Serves TicketsApiService for Dagger. On each get() it takes a Retrofit from its provider and
 * calls providesTicketsApiService on the stored module. No result is kept here, so every get()
 * calls the module again. The static method does the same for a caller that already holds a
 * Retrofit.
 */
package com.fensanix.puffin.di;

import com.fensanix.api.features.ticketing.tickets.TicketsApiService;
import dagger.internal.Factory;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class PuffinModule_ProvidesTicketsApiServiceFactory implements Factory<TicketsApiService> {
  private final PuffinModule module;
  private final Provider<Retrofit> retrofit;
  private PuffinModule_ProvidesTicketsApiServiceFactory(PuffinModule module, Provider<Retrofit> retrofit) { this.module = module; this.retrofit = retrofit; }
  public TicketsApiService get() { return providesTicketsApiService(module, retrofit.get()); }
  public static PuffinModule_ProvidesTicketsApiServiceFactory create(PuffinModule module, Provider<Retrofit> retrofit) { return new PuffinModule_ProvidesTicketsApiServiceFactory(module, retrofit); }
  public static TicketsApiService providesTicketsApiService(PuffinModule instance, Retrofit retrofit) { return instance.providesTicketsApiService(retrofit); }
}
