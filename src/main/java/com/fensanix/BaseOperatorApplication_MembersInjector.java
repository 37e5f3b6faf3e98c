/*
 * Sets BaseOperatorApplication's injected worker factory, taking the value from a provider each
 * time injectMembers runs.
 */
package com.fensanix;

import com.fensanix.framework.di.DaggerWorkerFactory;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseOperatorApplication_MembersInjector implements MembersInjector<BaseOperatorApplication> {
  private final Provider<DaggerWorkerFactory> workerInjectorFactory;
  private BaseOperatorApplication_MembersInjector(Provider<DaggerWorkerFactory> workerInjectorFactory) { this.workerInjectorFactory = workerInjectorFactory; }
  public static MembersInjector<BaseOperatorApplication> create(Provider<DaggerWorkerFactory> workerInjectorFactory) { return new BaseOperatorApplication_MembersInjector(workerInjectorFactory); }
  public void injectMembers(BaseOperatorApplication instance) {
    // Calls get on every injection; whether this yields a new factory depends on how the provider
    // is scoped.
    injectWorkerInjectorFactory(instance, workerInjectorFactory.get());
  }
  /**
   * Writes the field directly, which works because Kotlin gives a lateinit property's field the
   * property's visibility.
   */
  public static void injectWorkerInjectorFactory(BaseOperatorApplication instance, DaggerWorkerFactory workerInjectorFactory) { instance.workerInjectorFactory = workerInjectorFactory; }
}
