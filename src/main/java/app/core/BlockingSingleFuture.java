/*
 * Turns one terminal event from a Maybe, Single or Completable source into a blocking Future. The
 * observer callbacks store a value or an error and open a one-count latch, and get waits on that
 * latch. The subscription reference also serves as a state word: it holds the upstream Disposable
 * while running, becomes this object once a terminal event is recorded, and becomes DISPOSED after
 * cancel. Callbacks and cancel race through compareAndSet on that reference, so whichever swaps it
 * first decides whether get returns a value, throws ExecutionException or throws
 * CancellationException.
 */
package app.core;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import io.reactivex.rxjava3.internal.util.BlockingHelper;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.MaybeObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.CompletableObserver;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingSingleFuture<T> extends CountDownLatch implements MaybeObserver<T>, SingleObserver<T>, CompletableObserver, Future<T>, Disposable {
    public Throwable error;
    /**
     * Null until onSubscribe, then the upstream Disposable, then either this object after
     * termination or DISPOSED after cancel.
     */
    public final AtomicReference<Disposable> subscription;
    public T value;

    public BlockingSingleFuture() {
        // A count of 1 is opened by the first terminal event or by cancel; later countDown calls
        // do nothing because the count is already zero.
        super(1);
        this.subscription = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce keeps only the first Disposable; if cancel has already stored DISPOSED, the
        // incoming Disposable is disposed instead of kept.
        DisposableHelper.setOnce(this.subscription, disposable);
    }

    @Override
    public void onSuccess(T t) {
        AtomicReference<Disposable> atomicReference = this.subscription;
        Disposable disposable = atomicReference.get();
        // A cancelled future drops the value silently.
        if (disposable == DisposableHelper.DISPOSED) {
            return;
        }
        // The value is written before the swap and countDown, so a thread released from await sees
        // it.
        this.value = t;
        // Retries only while the reference still holds the Disposable read above; if cancel
        // swapped in DISPOSED meanwhile, the loop stops and get reports cancellation.
        while (!atomicReference.compareAndSet(disposable, this) && atomicReference.get() == disposable) {
        }
        countDown();
    }

    @Override
    public void onError(Throwable throwable) {
        while (true) {
            AtomicReference<Disposable> atomicReference = this.subscription;
            Disposable disposable = atomicReference.get();
            if (disposable == DisposableHelper.DISPOSED) {
                // After cancel no caller will read the error, so it goes to the global RxJava
                // error handler.
                RxJavaPlugins.onError(throwable);
                return;
            }
            this.error = throwable;
            // If a failed swap finds a changed reference, the outer loop reads it again, so an
            // error that loses a race with cancel reaches the global handler rather than get.
            do {
                if (atomicReference.compareAndSet(disposable, this)) {
                    countDown();
                    return;
                }
            } while (atomicReference.get() == disposable);
        }
    }

    @Override
    public void onComplete() {
        // Completion leaves value null, so get returns null for an empty Maybe or a Completable.
        AtomicReference<Disposable> atomicReference = this.subscription;
        Disposable disposable = atomicReference.get();
        if (disposable == DisposableHelper.DISPOSED) {
            return;
        }
        while (!atomicReference.compareAndSet(disposable, this) && atomicReference.get() == disposable) {
        }
        countDown();
    }

    @Override
    public boolean isDisposed() {
        // True after any terminal event or after cancel, since each of them opens the latch.
        return isDone();
    }

    @Override
    public void dispose() {
    }

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean mayInterruptIfRunning) {
        AtomicReference<Disposable> atomicReference;
        Disposable disposable;
        do {
            atomicReference = this.subscription;
            disposable = atomicReference.get();
            // Already terminated, so it is too late to cancel.
            if (disposable == this) {
                return false;
            }
            if (disposable == DisposableHelper.DISPOSED) {
                return false;
            }
        } while (!atomicReference.compareAndSet(disposable, DisposableHelper.DISPOSED));
        // This is null when cancel runs before onSubscribe; the later onSubscribe then disposes
        // its own Disposable through setOnce.
        if (disposable != null) {
            disposable.dispose();
        }
        // Releases threads blocked in get, which then throw CancellationException.
        countDown();
        return true;
    }

    @Override // java.util.concurrent.Future
    public boolean isCancelled() {
        return DisposableHelper.isDisposed(this.subscription.get());
    }

    @Override // java.util.concurrent.Future
    public boolean isDone() {
        return getCount() == 0;
    }

    @Override // java.util.concurrent.Future
    public T get() throws ExecutionException, InterruptedException {
        if (getCount() != 0) {
            // The blocking check runs only when get would actually wait; it throws if
            // RxJavaPlugins settings forbid blocking on the current thread.
            BlockingHelper.verifyNonBlocking();
            await();
        }
        // Cancellation is checked before the error, so a cancel that won the race hides any stored
        // error or value.
        if (isCancelled()) {
            throw new CancellationException();
        }
        Throwable th = this.error;
        if (th != null) {
            throw new ExecutionException(th);
        }
        return this.value;
    }

    @Override // java.util.concurrent.Future
    public T get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (getCount() != 0) {
            BlockingHelper.verifyNonBlocking();
            // await returns false when the timeout passes before the latch opens.
            if (!await(timeout, timeUnit)) {
                throw new TimeoutException(ExceptionHelper.timeoutMessage(timeout, timeUnit));
            }
        }
        if (isCancelled()) {
            throw new CancellationException();
        }
        Throwable th = this.error;
        if (th != null) {
            throw new ExecutionException(th);
        }
        return this.value;
    }
}
