/*
 * A Dagger factory for HeartbeatWorker.Factory. A repository provider is captured in create, and
 * every get call draws a repository from it and returns a fresh worker factory via newInstance.
 */
package com.fensanix.features.notifications.api.worker;

import com.fensanix.puffin.api.repository.PuffinWorkerRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeartbeatWorker_Factory_Factory implements Factory<HeartbeatWorker.Factory> {
  private final Provider<PuffinWorkerRepository> repository;
  private HeartbeatWorker_Factory_Factory(Provider<PuffinWorkerRepository> repository) { this.repository = repository; }
  /**
   * Builds a new worker factory per call; the repository is shared only if the provider returns
   * the same one.
   */
  public HeartbeatWorker.Factory get() { return newInstance(repository.get()); }
  public static HeartbeatWorker_Factory_Factory create(Provider<PuffinWorkerRepository> repository) { return new HeartbeatWorker_Factory_Factory(repository); }
  public static HeartbeatWorker.Factory newInstance(PuffinWorkerRepository repository) { return new HeartbeatWorker.Factory(repository); }
}
