/*
 * A Dagger factory for TicketRefreshWorker.Factory. create stores a repository provider, and each
 * get call fetches a repository from it and returns a new worker factory built by newInstance.
 */
package com.fensanix.features.tickets.api.worker;

import com.fensanix.puffin.api.repository.PuffinWorkerRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketRefreshWorker_Factory_Factory implements Factory<TicketRefreshWorker.Factory> {
  private final Provider<PuffinWorkerRepository> repository;
  private TicketRefreshWorker_Factory_Factory(Provider<PuffinWorkerRepository> repository) { this.repository = repository; }
  /**
   * Each call yields a separate worker factory; the repository is shared only as far as the
   * provider's scope makes it.
   */
  public TicketRefreshWorker.Factory get() { return newInstance(repository.get()); }
  public static TicketRefreshWorker_Factory_Factory create(Provider<PuffinWorkerRepository> repository) { return new TicketRefreshWorker_Factory_Factory(repository); }
  public static TicketRefreshWorker.Factory newInstance(PuffinWorkerRepository repository) { return new TicketRefreshWorker.Factory(repository); }
}
