/*
 * Central access to shared schedulers. Each default scheduler sits in a holder class that is only
 * loaded when its supplier's get is called. The supplier is handed to an RxJavaPlugins init hook
 * when this class initialises. Every accessor then passes the stored scheduler through a second
 * hook, so the returned object may differ from the field. The class also wraps plain Executors and
 * starts or shuts down all shared schedulers together.
 */
package app.core;

import java.util.concurrent.Executor;

public final class Schedulers {

    private Schedulers() {
        // Throwing keeps even reflective construction from producing an instance.
        throw new IllegalStateException("No instances!");
    }

    /**
     * The supplier, not the scheduler, is passed in, so SingleHolder.DEFAULT is built only if the
     * hook calls get.
     */
    public static final Scheduler SINGLE = RxJavaPlugins.initSingleScheduler(new SingleSchedulerSupplier());

    public static final Scheduler COMPUTATION = RxJavaPlugins.initComputationScheduler(new ComputationSchedulerSupplier());

    public static final Scheduler IO = RxJavaPlugins.initIoScheduler(new IoSchedulerSupplier());

    /**
     * The trampoline is taken directly, without any plugin hook, both here and in trampoline().
     */
    public static final TrampolineScheduler TRAMPOLINE = TrampolineScheduler.instance();

    public static final Scheduler NEW_THREAD = RxJavaPlugins.initNewThreadScheduler(new NewThreadSchedulerSupplier());

    public static final class SingleHolder {
        public static final SingleScheduler DEFAULT = new SingleScheduler();
    }

    public static final class SingleSchedulerSupplier implements ThrowingSupplier<Scheduler> {
        @Override
        public Scheduler get() {
            return SingleHolder.DEFAULT;
        }
    }

    public static final class ComputationHolder {
        public static final ComputationScheduler DEFAULT = new ComputationScheduler();
    }

    public static final class ComputationSchedulerSupplier implements ThrowingSupplier<Scheduler> {
        @Override
        public Scheduler get() {
            return ComputationHolder.DEFAULT;
        }
    }

    public static final class IoHolder {
        public static final IoScheduler DEFAULT = new IoScheduler();
    }

    public static final class IoSchedulerSupplier implements ThrowingSupplier<Scheduler> {
        @Override
        public Scheduler get() {
            return IoHolder.DEFAULT;
        }
    }

    public static final class NewThreadHolder {
        public static final NewThreadScheduler DEFAULT = new NewThreadScheduler();
    }

    public static final class NewThreadSchedulerSupplier implements ThrowingSupplier<Scheduler> {
        @Override
        public Scheduler get() {
            return NewThreadHolder.DEFAULT;
        }
    }

    public static Scheduler trampoline() {
        return TRAMPOLINE;
    }

    /**
     * Both flags default to false; the three overloads differ only in which values are passed
     * through to ExecutorScheduler.
     */
    public static Scheduler from(Executor executor) {
        return new ExecutorScheduler(executor, false, false);
    }

    public static Scheduler from(Executor executor, boolean interruptibleWorker) {
        return new ExecutorScheduler(executor, interruptibleWorker, false);
    }

    public static Scheduler from(Executor executor, boolean interruptibleWorker, boolean fair) {
        return new ExecutorScheduler(executor, interruptibleWorker, fair);
    }

    /**
     * Runs the hook on every call rather than caching its result, so a hook installed later still
     * applies.
     */
    public static Scheduler single() {
        return RxJavaPlugins.onSingleScheduler(SINGLE);
    }

    public static Scheduler computation() {
        return RxJavaPlugins.onComputationScheduler(COMPUTATION);
    }

    public static Scheduler io() {
        return RxJavaPlugins.onIoScheduler(IO);
    }

    public static Scheduler newThread() {
        return RxJavaPlugins.onNewThreadScheduler(NEW_THREAD);
    }

    /**
     * Shuts down whatever each accessor returns at this moment, in the order computation, io, new
     * thread, single, trampoline, then the shared pools. start() follows the same order.
     */
    public static void shutdown() {
        computation().shutdown();
        io().shutdown();
        newThread().shutdown();
        single().shutdown();
        trampoline().shutdown();
        SchedulerPools.shutdown();
    }

    public static void start() {
        computation().start();
        io().start();
        newThread().start();
        single().start();
        trampoline().start();
        SchedulerPools.start();
    }
}
