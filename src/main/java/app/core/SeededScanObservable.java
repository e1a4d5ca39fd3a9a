/*
 * Single that folds a Publisher's items into one result. Each subscription gets a fresh seed from
 * the supplier, then subscribes the source with a SeededReduce.ReduceSubscriber built from the
 * observer, the accumulator and that seed.
 */
package app.core;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Objects;

public final class SeededScanObservable<T, R> extends Single<R> {
    public final ThrowingSupplier<R> seedSupplier;
    public final ThrowingBiFunction<R, ? super T, R> accumulator;
    public final Publisher<T> source;

    public SeededScanObservable(final Publisher<T> source,
                                final ThrowingSupplier<R> seedSupplier,
                                final ThrowingBiFunction<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public final void subscribeActual(final SingleObserver<? super R> t) {
        R seed;
        // A throwing supplier or a null seed ends the subscription with an error sent to the
        // observer, and the source is never subscribed; throwIfFatal sees the throwable first.
        try {
            seed = seedSupplier.get();
            Objects.requireNonNull(seed, "The seedSupplier returned a null value");
        } catch (final Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, t);
            return;
        }

        source.subscribe(new SeededReduce.ReduceSubscriber<>(t, accumulator, seed));
    }

}
