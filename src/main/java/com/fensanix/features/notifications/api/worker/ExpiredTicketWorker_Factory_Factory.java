/*
 * A Dagger factory for ExpiredTicketWorker.Factory. create wraps a repository provider, and each
 * get call takes a repository from that provider and builds a new worker factory through
 * newInstance.
 */
package com.fensanix.features.notifications.api.worker;

import com.fensanix.puffin.api.repository.PuffinWorkerRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpiredTicketWorker_Factory_Factory implements Factory<ExpiredTicketWorker.Factory> {
  private final Provider<PuffinWorkerRepository> repository;
  private ExpiredTicketWorker_Factory_Factory(Provider<PuffinWorkerRepository> repository) { this.repository = repository; }
  /**
   * A new worker factory is made on every call; whether the repository inside is shared depends on
   * the provider's scope.
   */
  public ExpiredTicketWorker.Factory get() { return newInstance(repository.get()); }
  public static ExpiredTicketWorker_Factory_Factory create(Provider<PuffinWorkerRepository> repository) { return new ExpiredTicketWorker_Factory_Factory(repository); }
  public static ExpiredTicketWorker.Factory newInstance(PuffinWorkerRepository repository) { return new ExpiredTicketWorker.Factory(repository); }
}
