/*
 * Turns a Maybe's success value into a Single and relays that Single's outcome as a Maybe.
 * SourceObserver receives the source's signals; on success it applies the mapper and subscribes an
 * InnerSingleObserver, which swaps its own disposable into the parent's slot so that disposing
 * downstream cancels whichever stage is running. An empty source completes downstream without
 * calling the mapper, and errors from either stage pass straight through.
 */
package app.core;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.MaybeSource;

import io.reactivex.rxjava3.core.MaybeObserver;

import io.reactivex.rxjava3.core.Maybe;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps the success value of the source into a SingleSource and subscribes to it,
 * passing that source's outcome downstream.
 *
 * @param <T> the value type of the source
 * @param <R> the result value type
 */
public final class FlatMapSuccessToSingle<T, R> extends Maybe<R> {

    public final MaybeSource<T> source;

    public final Function<? super T, ? extends io.reactivex.rxjava3.core.SingleSource<? extends R>> mapper;

    public FlatMapSuccessToSingle(MaybeSource<T> source, Function<? super T, ? extends io.reactivex.rxjava3.core.SingleSource<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super R> heartbeatTimeoutListener) {
        // One SourceObserver is made per subscriber, and it is also the Disposable handed
        // downstream.
        FlatMapSuccessToSingle.SourceObserver<T, R> parent =
                new FlatMapSuccessToSingle.SourceObserver<>(heartbeatTimeoutListener, mapper);
        source.subscribe(parent);
    }

    public static final class SourceObserver<T, R>
            extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable {

        public final MaybeObserver<? super R> downstream;

        public final Function<? super T, ? extends io.reactivex.rxjava3.core.SingleSource<? extends R>> mapper;

        public SourceObserver(
                MaybeObserver<? super R> actual,
                Function<? super T, ? extends io.reactivex.rxjava3.core.SingleSource<? extends R>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe( Disposable d) {
            // setOnce stores only the first disposable, so downstream receives onSubscribe at most
            // once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            io.reactivex.rxjava3.core.SingleSource<? extends R> ss;

            // Example: the source succeeds with 3 and the mapper returns a Single of "three", so
            // downstream gets onSuccess("three"). A mapper that throws or returns null sends
            // onError instead, and nothing is subscribed.
            try {
                Object mapped = this.mapper.apply(value);
                Objects.requireNonNull(mapped, "The mapper returned a null SingleSource");
                ss = (io.reactivex.rxjava3.core.SingleSource<? extends R>) mapped;

            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                onError(ex);
                return;
            }

            // If downstream disposed while the mapper ran, the mapped Single is never subscribed;
            // otherwise the inner observer shares this object's disposable slot.
            if (!isDisposed()) {
                ss.subscribe(new InnerSingleObserver<>(this, downstream));
            }
        }
    }

    // Takes over the parent's disposable slot and relays the mapped single's result downstream.
    public static final class InnerSingleObserver<R> implements SingleObserver<R> {
        public final AtomicReference<Disposable> parent;
        public final MaybeObserver<? super R> downstream;

        public InnerSingleObserver(AtomicReference<Disposable> p, MaybeObserver<? super R> actual) {
            this.parent = p;
            this.downstream = actual;
        }

        @Override
        public void onSubscribe( Disposable d) {
            // replace swaps in the Single's disposable without disposing the old one from the
            // finished source, so a later dispose reaches the Single.
            DisposableHelper.replace(parent, d);
        }

        @Override
        public void onSuccess(R r) {
            downstream.onSuccess(r);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
