/*
 * Serves TicketsDatabaseSource for Dagger. On each get() it takes a Context from its provider and
 * passes it to providesTicketsDataSource on the stored module. No result is cached by this class.
 * The static method runs that module call directly with a Context supplied by the caller.
 */
package com.fensanix.puffin.di;

import android.content.Context;
import com.fensanix.features.tickets.api.source.TicketsDatabaseSource;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PuffinModule_ProvidesTicketsDataSourceFactory implements Factory<TicketsDatabaseSource> {
  private final PuffinModule module;
  private final Provider<Context> context;
  private PuffinModule_ProvidesTicketsDataSourceFactory(PuffinModule module, Provider<Context> context) { this.module = module; this.context = context; }
  public TicketsDatabaseSource get() { return providesTicketsDataSource(module, context.get()); }
  public static PuffinModule_ProvidesTicketsDataSourceFactory create(PuffinModule module, Provider<Context> context) { return new PuffinModule_ProvidesTicketsDataSourceFactory(module, context); }
  public static TicketsDatabaseSource providesTicketsDataSource(PuffinModule instance, Context context) { return instance.providesTicketsDataSource(context); }
}
