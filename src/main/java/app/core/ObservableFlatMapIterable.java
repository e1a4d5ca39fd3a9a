/*
 * Turns the single value of a SingleSource into an Observable that emits the items of the Iterable
 * the mapper returns. FlatMapIterableObserver subscribes to the source and also serves downstream
 * as the Disposable and the fused queue. On success it either emits items in a loop until the
 * iterator ends or the consumer disposes, or, under fusion, keeps the iterator for poll() to
 * drain. Errors from the source, the mapper or the iterator are sent to onError.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Iterator;
import java.util.Objects;

public final class ObservableFlatMapIterable<T, R> extends Observable<R> {
    public final io.reactivex.rxjava3.functions.Function<? super T, ? extends Iterable<? extends R>> mapper;
    public final SingleSource<T> source;

    public ObservableFlatMapIterable(SingleSource<T> source, io.reactivex.rxjava3.functions.Function<? super T, ? extends Iterable<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * A new observer is made per subscriber, so the source is subscribed once for each downstream
     * subscriber.
     */
    @Override // app.core.Observable2
    public final void subscribeActual(io.reactivex.rxjava3.core.Observer<? super R> downstream) {
        this.source.subscribe(new FlatMapIterableObserver(downstream, this.mapper));
    }

    public static final class FlatMapIterableObserver<T, R> extends BaseFuseableQueue<R> implements io.reactivex.rxjava3.core.SingleObserver<T> {
        public volatile Iterator<? extends R> currentIterator;
        public volatile boolean cancelled;
        public final io.reactivex.rxjava3.core.Observer<? super R> downstream;
        public boolean fusionEnabled;
        public final io.reactivex.rxjava3.functions.Function<? super T, ? extends Iterable<? extends R>> mapper;
        public Disposable upstream;

        public FlatMapIterableObserver(io.reactivex.rxjava3.core.Observer<? super R> actual, io.reactivex.rxjava3.functions.Function<? super T, ? extends Iterable<? extends R>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public int requestFusion(int mode) {
            // Only bit 2, RxJava's asynchronous fusion mode, is accepted; any other request gets
            // 0, and items then flow through onNext.
            if ((mode & 2) != 0) {
                this.fusionEnabled = true;
                return 2;
            }
            return 0;
        }

        @Override // app.core.SingleValueObserver
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription. The observer itself goes downstream, so a
            // downstream dispose reaches the upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // app.core.SingleValueObserver
        public void onError(Throwable e) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(e);
        }

        @Override // app.core.SingleValueObserver
        public void onSuccess(T value) {
            R obj;
            io.reactivex.rxjava3.core.Observer<? super R> o = this.downstream;
            Iterator<? extends R> iterator;
            boolean hasNext;
            try {
                // Fatal errors are rethrown by throwIfFatal; any other failure from the mapper or
                // the first hasNext ends the stream with onError.
                iterator = this.mapper.apply(value).iterator();
                hasNext = iterator.hasNext();
            } catch (Throwable ex3) {
                Exceptions.throwIfFatal(ex3);
                this.downstream.onError(ex3);
                return;
            }
            // An empty iterable completes without any onNext.
            if (!hasNext) {
                o.onComplete();
                return;
            }
            // In fused mode the consumer drains the iterator through poll()
            if (this.fusionEnabled) {
                this.currentIterator = iterator;
                // The null onNext only signals that items are ready, not an actual item.
                // onComplete follows at once because the whole iterable is already held.
                o.onNext(null);
                o.onComplete();
                return;
            }
            // cancelled is checked before each next() and again after each onNext, so a dispose
            // during onNext stops emission without onComplete.
            while (!this.cancelled) {
                try {
                    obj = iterator.next();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    o.onError(ex);
                    return;
                }
                o.onNext(obj);
                if (!this.cancelled) {
                    boolean b;
                    try {
                        b = iterator.hasNext();
                    } catch (Throwable ex2) {
                        Exceptions.throwIfFatal(ex2);
                        o.onError(ex2);
                        return;
                    }
                    if (!b) {
                        o.onComplete();
                        return;
                    }
                } else {
                    return;
                }
            }
        }

        /**
         * After the last item the field is cleared, so isEmpty turns true; a call with no iterator
         * returns null.
         */
        @Override
        public R poll() {
            Iterator<? extends R> it = this.currentIterator;
            if (it != null) {
                R r = it.next();
                // A null element makes poll throw NullPointerException with this message.
                Objects.requireNonNull(r, "The iterator returned a null value");
                if (!it.hasNext()) {
                    this.currentIterator = null;
                    return r;
                }
                return r;
            }
            return null;
        }

        @Override
        public boolean isEmpty() {
            return this.currentIterator == null;
        }

        @Override
        public void clear() {
            this.currentIterator = null;
        }

        @Override
        public void dispose() {
            // cancelled is set first so that a running emission loop stops at its next check.
            this.cancelled = true;
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }
    }
}
