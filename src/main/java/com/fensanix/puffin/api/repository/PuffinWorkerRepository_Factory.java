/*
 * Builds PuffinWorkerRepository instances for Dagger from five providers stored at creation. Each
 * get() asks every provider for a value, in constructor order, and constructs a new repository.
 * This class keeps no instance of its own. newInstance makes the same constructor call with values
 * the caller already holds.
 */
package com.fensanix.puffin.api.repository;

import android.content.Context;
import com.fensanix.api.features.ticketing.tickets.TicketsApiService;
import com.fensanix.api.repository.HeartbeatRepository;
import com.fensanix.api.repository.UserRepository;
import com.fensanix.features.tickets.api.source.TicketsDatabaseSource;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PuffinWorkerRepository_Factory implements Factory<PuffinWorkerRepository> {
  private final Provider<Context> context;
  private final Provider<UserRepository> userRepository;
  private final Provider<TicketsApiService> ticketsApi;
  private final Provider<TicketsDatabaseSource> ticketsSource;
  private final Provider<HeartbeatRepository> heartbeatRepository;
  /**
   * Private; instances come only from create().
   */
  private PuffinWorkerRepository_Factory(Provider<Context> context, Provider<UserRepository> userRepository, Provider<TicketsApiService> ticketsApi, Provider<TicketsDatabaseSource> ticketsSource, Provider<HeartbeatRepository> heartbeatRepository) { this.context = context; this.userRepository = userRepository; this.ticketsApi = ticketsApi; this.ticketsSource = ticketsSource; this.heartbeatRepository = heartbeatRepository; }
  /**
   * The providers are read on every call, so a provider that builds new objects gives each
   * repository its own dependencies.
   */
  public PuffinWorkerRepository get() { return newInstance(context.get(), userRepository.get(), ticketsApi.get(), ticketsSource.get(), heartbeatRepository.get()); }
  public static PuffinWorkerRepository_Factory create(Provider<Context> context, Provider<UserRepository> userRepository, Provider<TicketsApiService> ticketsApi, Provider<TicketsDatabaseSource> ticketsSource, Provider<HeartbeatRepository> heartbeatRepository) { return new PuffinWorkerRepository_Factory(context, userRepository, ticketsApi, ticketsSource, heartbeatRepository); }
  /**
   * Skips the providers and uses the arguments as given.
   */
  public static PuffinWorkerRepository newInstance(Context context, UserRepository userRepository, TicketsApiService ticketsApi, TicketsDatabaseSource ticketsSource, HeartbeatRepository heartbeatRepository) { return new PuffinWorkerRepository(context, userRepository, ticketsApi, ticketsSource, heartbeatRepository); }
}
