/*
 * Scheduler that runs work on the calling thread. scheduleDirect runs the task inline, sleeping
 * the caller first when there is a delay. Each worker keeps a priority queue ordered by due time
 * and then by enqueue order. Whichever enqueue call finds the wip counter at zero drains the queue
 * on its own thread, so a task scheduled from inside a running task is queued and runs after it,
 * not recursively.
 */
package app.core;

import io.reactivex.Scheduler.Worker;

import io.reactivex.Scheduler;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.disposables.Disposables;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImmediateScheduler extends Scheduler {

    public static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

    public static ImmediateScheduler instance() {
        return INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        // onSchedule lets a registered RxJava hook wrap the task; once it has run there is nothing
        // to cancel, hence the empty disposable.
        RxJavaPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // Blocks the caller for the whole delay; if interrupted, the flag is restored, the error
        // goes to the global handler and the task is skipped.
        try {
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new EventLoopWorker();
    }

    public static final class EventLoopWorker extends Scheduler.Worker {
        public final PriorityBlockingQueue<TimedTask> queue = new PriorityBlockingQueue<>();

        /**
         * Counts enqueue calls the drain loop has not yet accounted for; zero means no thread is
         * draining.
         */
        public final AtomicInteger wip = new AtomicInteger();

        public final AtomicInteger sequence = new AtomicInteger();


        public volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public Disposable schedule(Runnable run) {
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

            return enqueue(new TimedRunnable(run, this, execTime), execTime);
        }


        public final Disposable enqueue(Runnable run, long execTime) {
            // After dispose, new tasks are dropped without running.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            TimedTask timedTask = new TimedTask(run, execTime, sequence.incrementAndGet());
            queue.add(timedTask);

            // Only the caller that moves wip up from 0 drains; any other caller just leaves its
            // task in the queue for that drainer.
            if (wip.getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {
                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }
                    TimedTask polled = queue.poll();
                    if (polled == null) {
                        // Subtracts the calls handled so far. For example, a task that enqueued
                        // one more while running left wip at 2, so this returns 1 and the loop
                        // polls again before it exits at 0.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!polled.disposed) {
                        polled.action.run();
                    }
                }
            }

            // Reached only while another drain is active, so the task is still queued and can be
            // removed.
            return Disposables.fromRunnable(new RemoveTask(timedTask));
        }

        public final class RemoveTask implements Runnable {

            public final TimedTask timedTask;

            public RemoveTask(TimedTask timedTask) {
                this.timedTask = timedTask;
            }

            @Override
            public void run() {
                // The flag is set before removal so that a drainer which has already polled this
                // task still skips it.
                timedTask.disposed = true;
                queue.remove(timedTask);
            }
        }
    }

    public static final class TimedTask implements Comparable<TimedTask> {
        public final Runnable action;
        public final long execTime;
        public final int sequence;

        public volatile boolean disposed;

        public TimedTask(Runnable action, Long execTime, int sequence) {
            this.action = action;
            this.execTime = execTime;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(TimedTask o) {
            // Earlier execTime wins, and a tie goes to the lower sequence: two tasks due at 1000
            // ms with sequences 5 and 6 run 5 first.
            int r = ObjectHelper.compare(execTime, o.execTime);
            if (r == 0) {
                return ObjectHelper.compare(sequence, o.sequence);
            }
            return r;
        }
    }

    public static final class TimedRunnable implements Runnable {
        public final Runnable action;

        public final EventLoopWorker worker;

        public final long execTime;

        public TimedRunnable(Runnable action, EventLoopWorker worker, long execTime) {
            this.action = action;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            if (!worker.disposed) {
                long currentTime = worker.now(TimeUnit.MILLISECONDS);
                long delay = execTime;
                // The drain can reach this task before its due time, so it sleeps for the rest of
                // the delay on the draining thread and holds up the tasks behind it.
                if (delay > currentTime) {
                    try {
                        Thread.sleep(delay - currentTime);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        RxJavaPlugins.onError(e);
                        return;
                    }
                }

                // Checked again because the worker may have been disposed during the sleep.
                if (!worker.disposed) {
                    action.run();
                }
            }
        }
    }
}
