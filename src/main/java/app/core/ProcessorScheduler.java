/*
 * Scheduler that routes every task through a caller-supplied combinator before the task runs on
 * the wrapped scheduler. The constructor hands function3 a serialized subject of per-worker flows
 * and subscribes to the completable it returns. createWorker pairs a real worker from scheduler
 * with a QueueWorker; that worker's tasks enter a per-worker subject, are mapped by WorkerMapper
 * into ScheduledCompletable values and are pushed into workers. A task runs only when the
 * combinator subscribes to its ScheduledCompletable, which schedules it on the real worker and
 * completes after it runs. Disposing the scheduler disposes that one subscription.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ProcessorScheduler extends Scheduler2 implements Disposable
{
    /**
     * Sentinel states of every SchedulingAction: EMPTY means not yet scheduled, DISPOSED means
     * cancelled, and any other value is the real worker's handle.
     */
    public static final Disposable DISPOSED;
    public static final EmptyDisposable2 EMPTY;
    public final Disposable disposable;
    public final Scheduler2 scheduler;
    public final Subject<Flowable<Observable4>> workers;
    
    static {
        EMPTY = new EmptyDisposable2();
        DISPOSED = Disposables.disposed();
    }
    
    public ProcessorScheduler(final Function3<Flowable<Flowable<Observable4>>, Observable4> function3, final Scheduler2 scheduler) {
        this.scheduler = scheduler;
        this.workers = UnicastSubject.<Flowable<Observable4>>create().toSerialized();
        try {
            this.disposable = function3.apply(this.workers).subscribe();
        }
        catch (Throwable t) {
            // A failure while applying function3 or subscribing is passed to
            // TimeoutMessages.wrapOrThrow, and whatever that returns is thrown, so construction
            // fails.
            throw TimeoutMessages.wrapOrThrow(t);
        }
    }
    
    @Override
    public Worker2 createWorker() {
        final Worker2 worker = this.scheduler.createWorker();
        final Subject serialized = UnicastSubject.create().toSerialized();
        final Subject subject = serialized;
        final QueueWorker queueWorker = new QueueWorker(serialized, worker);
        // The worker's flow is emitted before the QueueWorker is returned, so it reaches the
        // combinator before any task is queued.
        this.workers.onNext(subject.map(new WorkerMapper(worker)));
        return queueWorker;
    }
    
    @Override
    public void dispose() {
        this.disposable.dispose();
    }
    
    @Override
    public boolean isDisposed() {
        return this.disposable.isDisposed();
    }
    
    public abstract static class SchedulingAction extends AtomicReference<Disposable> implements Disposable
    {
        public SchedulingAction() {
            super(ProcessorScheduler.EMPTY);
        }
        
        @Override
        public void dispose() {
            // Swapping in DISPOSED and disposing the previous value cancels an already scheduled
            // task; before scheduling, this disposes EMPTY, which does nothing.
            this.getAndSet(ProcessorScheduler.DISPOSED).dispose();
        }
        
        @Override
        public boolean isDisposed() {
            // Reads false while the action is EMPTY, since EmptyDisposable2 never reports itself
            // disposed.
            return this.get().isDisposed();
        }
        
        public abstract Disposable schedule(final Scheduler2.Worker2 worker, final CompletableObserver observer);
    }
    
    public static final class QueueWorker extends Worker2
    {
        public final AtomicBoolean disposed;
        public final Subject<SchedulingAction> queue;
        public final Worker2 worker;
        
        public QueueWorker(final Subject<SchedulingAction> queue, final Worker2 worker) {
            this.queue = queue;
            this.worker = worker;
            this.disposed = new AtomicBoolean();
        }
        
        @Override
        public void dispose() {
            // compareAndSet makes disposal happen once: the queue completes, which ends this
            // worker's flow, and the real worker is disposed.
            if (this.disposed.compareAndSet(false, true)) {
                this.queue.onComplete();
                this.worker.dispose();
            }
        }
        
        @Override
        public boolean isDisposed() {
            return this.disposed.get();
        }
        
        @Override
        public Disposable schedule(final Runnable runnable) {
            final ImmediateAction immediateAction = new ImmediateAction(runnable);
            this.queue.onNext(immediateAction);
            return immediateAction;
        }
        
        @Override
        public Disposable schedule(final Runnable runnable, final long n, final TimeUnit timeUnit) {
            final DelayedAction delayedAction = new DelayedAction(runnable, n, timeUnit);
            this.queue.onNext(delayedAction);
            return delayedAction;
        }
    }
    
    public static final class WorkerMapper implements Function3<SchedulingAction, Observable4>
    {
        public final Worker2 worker;
        
        public WorkerMapper(final Worker2 worker) {
            this.worker = worker;
        }
        
        @Override
        public Observable4 apply(final SchedulingAction schedulingAction) {
            return new ScheduledCompletable(schedulingAction);
        }
        
        public final class ScheduledCompletable extends Observable4
        {
            public final SchedulingAction action;
            
            public ScheduledCompletable(final SchedulingAction action) {
                this.action = action;
            }
            
            @Override
            public final void subscribeActual(final CompletableObserver completableObserver) {
                final SchedulingAction action = this.action;
                completableObserver.onSubscribe(action);
                final Worker2 worker2 = WorkerMapper.this.worker;
                final Disposable disposable = action.get();
                // Only an action that is neither disposed nor already scheduled gets scheduled.
                if (disposable != ProcessorScheduler.DISPOSED && disposable == ProcessorScheduler.EMPTY) {
                    final Disposable schedule = action.schedule(worker2, completableObserver);
                    // Example: if dispose runs between the read above and this exchange, the state
                    // is DISPOSED, the exchange fails and the fresh schedule handle is disposed at
                    // once.
                    if (!action.compareAndSet(ProcessorScheduler.EMPTY, schedule)) {
                        schedule.dispose();
                    }
                }
            }
        }
    }
    
    public static final class EmptyDisposable2 implements Disposable
    {
        public EmptyDisposable2() {
        }
        
        @Override
        public void dispose() {
        }
        
        @Override
        public boolean isDisposed() {
            return false;
        }
    }
    
    public static final class ImmediateAction extends SchedulingAction
    {
        public final Runnable task;
        
        public ImmediateAction(final Runnable task) {
            this.task = task;
        }
        
        @Override
        public final Disposable schedule(final Worker2 worker2, final CompletableObserver completableObserver) {
            return worker2.schedule(new CompletingRunnable(this.task, completableObserver));
        }
    }
    
    public static final class DelayedAction extends SchedulingAction
    {
        public final long delay;
        public final TimeUnit unit;
        public final Runnable task;
        
        public DelayedAction(final Runnable task, final long delay, final TimeUnit unit) {
            this.task = task;
            this.delay = delay;
            this.unit = unit;
        }
        
        @Override
        public final Disposable schedule(final Worker2 worker2, final CompletableObserver completableObserver) {
            return worker2.schedule(new CompletingRunnable(this.task, completableObserver), this.delay, this.unit);
        }
    }
    
    public static final class CompletingRunnable implements Runnable
    {
        public final CompletableObserver o;
        public final Runnable t;
        
        public CompletingRunnable(final Runnable t, final CompletableObserver o) {
            this.t = t;
            this.o = o;
        }
        
        @Override
        public void run() {
            final CompletableObserver observer = this.o;
            try {
                this.t.run();
            }
            finally {
                // onComplete runs in finally, so the completable completes even when the task
                // throws; the exception still propagates out of run.
                observer.onComplete();
            }
        }
    }
}
