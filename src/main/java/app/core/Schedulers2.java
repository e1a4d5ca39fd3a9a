/*
 * Provides the shared schedulers. Computation, io, new-thread and single are created through
 * holder classes and obtained once in the static initializer, while trampoline comes from
 * ImmediateScheduler. The public accessors pass each stored scheduler through a RxJavaPlugins2
 * hook on every call, so the instance returned may be a replacement. start and shutdown act on
 * those hooked results and then on RxPlugins.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Schedulers2 {
  /**
   * Each supplier returns its holder's INSTANCE, which is built only when the holder class is
   * first used; every later call gets the same object.
   */
  public static final class ComputationSupplier implements Callable<Scheduler> {
    @Override
    public Scheduler call() throws Exception {
      return ComputationHolder.INSTANCE;
    }
  }

  public static final class ComputationHolder {
    public static final ComputationImpl INSTANCE = new ComputationImpl();
  }

  public static final class IoSupplier implements Callable<Scheduler> {
    @Override
    public Scheduler call() throws Exception {
      return IoHolder.INSTANCE;
    }
  }

  public static final class IoHolder {
    public static final IoImpl INSTANCE = new IoImpl();
  }

  public static final class NewThreadSupplier implements Callable<Scheduler> {
    @Override
    public Scheduler call() throws Exception {
      return NewThreadHolder.INSTANCE;
    }
  }

  public static final class NewThreadHolder {
    public static final ComputationHolderImpl INSTANCE = new ComputationHolderImpl();
  }

  public static final class SingleSupplier implements Callable<Scheduler> {
    @Override
    public Scheduler call() throws Exception {
      return SingleHolder.INSTANCE;
    }
  }

  public static final class SingleHolder {
    public static final SingleImpl INSTANCE = new SingleImpl();
  }

  public static final Scheduler computationScheduler;

  public static final Scheduler ioScheduler;

  public static final Scheduler newThreadScheduler;

  public static final Scheduler singleScheduler;

  public static final ImmediateScheduler trampolineScheduler;

  private Schedulers2() {
    throw new IllegalStateException("No instances!");
  }

  public static Scheduler computation() {
    return RxJavaPlugins2.onComputationScheduler(computationScheduler);
  }

  /**
   * Builds a new ExecutorScheduler2 on each call, with no caching and no plugin hook; this form
   * passes false for interruptibleWorker.
   */
  public static Scheduler from(Executor executor) {
    return new ExecutorScheduler2(executor, false);
  }

  public static Scheduler from(Executor executor, boolean interruptibleWorker) {
    return new ExecutorScheduler2(executor, interruptibleWorker);
  }

  public static Scheduler io() {
    return RxJavaPlugins2.onIoScheduler(ioScheduler);
  }

  public static Scheduler newThread() {
    return RxJavaPlugins2.onNewThreadScheduler(newThreadScheduler);
  }

  /**
   * Stops the schedulers in the same order start uses, fetching each one through its hook, and
   * then stops RxPlugins.
   */
  public static void shutdown() {
    computation().shutdown();
    io().shutdown();
    newThread().shutdown();
    single().shutdown();
    trampoline().shutdown();
    RxPlugins.shutdown();
  }

  public static Scheduler single() {
    return RxJavaPlugins2.onSingleScheduler(singleScheduler);
  }

  public static void start() {
    computation().start();
    io().start();
    newThread().start();
    single().start();
    trampoline().start();
    RxPlugins.start();
  }

  /**
   * Unlike the other accessors, this one returns the trampoline scheduler without a plugin hook.
   */
  public static Scheduler trampoline() {
    return trampolineScheduler;
  }

  static {
    singleScheduler = RxJavaPlugins2.initSingleScheduler(new SingleSupplier());
    computationScheduler = RxJavaPlugins2.initComputationScheduler(new ComputationSupplier());
    ioScheduler = RxJavaPlugins2.initIoScheduler(new IoSupplier());
    trampolineScheduler = ImmediateScheduler.instance();
    newThreadScheduler = RxJavaPlugins2.initNewThreadScheduler(new NewThreadSupplier());
  }
}
