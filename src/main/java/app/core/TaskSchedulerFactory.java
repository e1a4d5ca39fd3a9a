/*
 * Dagger-style factory that builds a WorkInitializer from an executor, an event store, a work
 * scheduler and a synchronization guard. get pulls one instance from each provider and hands them
 * to newInstance, which calls the constructor with the same argument order. Each get call builds a
 * new WorkInitializer and does not cache it. create wraps the four providers without resolving any
 * of them.
 */
package app.core;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class TaskSchedulerFactory implements InternalFactory<WorkInitializer> {
  public final Provider<Executor> executorProvider;

  public final Provider<EventStore> storeProvider;

  public final Provider<WorkScheduler> schedulerProvider;

  public final Provider<SynchronizationGuard> guardProvider;

  public TaskSchedulerFactory(Provider<Executor> executorProvider,
      Provider<EventStore> storeProvider, Provider<WorkScheduler> schedulerProvider,
      Provider<SynchronizationGuard> guardProvider) {
    this.executorProvider = executorProvider;
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
    this.guardProvider = guardProvider;
  }

  @Override
  public WorkInitializer get() {
    // Providers are resolved at call time in this order, so any scoping of those dependencies is
    // decided by the providers themselves.
    return newInstance(executorProvider.get(), storeProvider.get(), schedulerProvider.get(), guardProvider.get());
  }

  public static TaskSchedulerFactory create(Provider<Executor> executorProvider,
      Provider<EventStore> storeProvider, Provider<WorkScheduler> schedulerProvider,
      Provider<SynchronizationGuard> guardProvider) {
    return new TaskSchedulerFactory(executorProvider, storeProvider, schedulerProvider, guardProvider);
  }

  public static WorkInitializer newInstance(Executor executor, EventStore store, WorkScheduler scheduler,
      SynchronizationGuard guard) {
    return new WorkInitializer(executor, store, scheduler, guard);
  }
}
