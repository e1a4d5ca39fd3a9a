package app.core;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Iterator;
import java.util.Objects;

/**
 * Emits each element of the Iterable mapped from the single success value, then completes. Errors
 * from the mapper or the iterator go downstream as onError.
 */
public final class ObservableFlatMapIterable<T, R> extends Observable2<R> {
    public final MapFunction<? super T, ? extends Iterable<? extends R>> mapper;
    public final SingleSource2<T> source;

    public ObservableFlatMapIterable(SingleSource2<T> source, MapFunction<? super T, ? extends Iterable<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override // app.core.Observable2
    public final void subscribeActual(ItemObserver<? super R> downstream) {
        this.source.subscribe(new FlatMapIterableObserver(downstream, this.mapper));
    }

    public static final class FlatMapIterableObserver<T, R> extends BaseFuseableQueue<R> implements SingleValueObserver<T> {
        public volatile Iterator<? extends R> currentIterator;
        public volatile boolean cancelled;
        public final ItemObserver<? super R> downstream;
        public boolean fusionEnabled;
        public final MapFunction<? super T, ? extends Iterable<? extends R>> mapper;
        public DisposableResource upstream;

        public FlatMapIterableObserver(ItemObserver<? super R> actual, MapFunction<? super T, ? extends Iterable<? extends R>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public int requestFusion(int mode) {
            // Only the async mode bit (2) is granted. A request without it gets 0, meaning no
            // fusion.
            if ((mode & 2) != 0) {
                this.fusionEnabled = true;
                return 2;
            }
            return 0;
        }

        @Override // app.core.SingleValueObserver
        public void onSubscribe(DisposableResource d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // app.core.SingleValueObserver
        public void onError(Throwable e) {
            // Upstream is marked disposed before the error is forwarded.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(e);
        }

        @Override // app.core.SingleValueObserver
        public void onSuccess(T value) {
            R obj;
            ItemObserver<? super R> o = this.downstream;
            Iterator<? extends R> iterator;
            boolean hasNext;
            try {
                iterator = this.mapper.apply(value).iterator();
                hasNext = iterator.hasNext();
            } catch (Throwable ex3) {
                FatalErrors.throwIfFatal(ex3);
                this.downstream.onError(ex3);
                return;
            }
            // An empty Iterable completes without emitting any item.
            if (!hasNext) {
                o.onComplete();
                return;
            }
            // In fused mode the consumer drains the iterator through poll()
            if (this.fusionEnabled) {
                this.currentIterator = iterator;
                // In fused mode this null is a signal that values are ready to poll, not an item.
                o.onNext(null);
                o.onComplete();
                return;
            }
            // cancelled is checked before each next() and after each onNext. A dispose during
            // emission stops the loop without onComplete.
            while (!this.cancelled) {
                try {
                    obj = iterator.next();
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    o.onError(ex);
                    return;
                }
                o.onNext(obj);
                if (!this.cancelled) {
                    boolean b;
                    try {
                        b = iterator.hasNext();
                    } catch (Throwable ex2) {
                        FatalErrors.throwIfFatal(ex2);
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

        @Override
        public R poll() {
            Iterator<? extends R> it = this.currentIterator;
            if (it != null) {
                R r = it.next();
                // A null element from the iterator throws here. After the last element the
                // iterator is dropped, so isEmpty becomes true.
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
            // The flag is set before upstream is disposed so the emit loop stops at its next
            // check.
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
