/*
 * Parallel flatMap: on each rail of the source, every item is mapped to an inner publisher, and
 * the inner outputs are merged back onto that rail. subscribe builds one flatMap subscriber per
 * downstream subscriber, using the stored delayErrors, maxConcurrency and prefetch settings. It
 * then subscribes the source with that array, so the rail count matches the source's parallelism.
 */
package app.core;

import io.reactivex.rxjava3.parallel.ParallelFlowable;

public final class ParallelFlatMap<T, R> extends ParallelFlowable<R> {
    public final ParallelFlowable<T> source;
    public final io.reactivex.rxjava3.functions.Function<? super T, ? extends org.reactivestreams.Publisher<? extends R>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final int prefetch;

    public ParallelFlatMap(ParallelFlowable<T> parallelFlowable, io.reactivex.rxjava3.functions.Function<? super T, ? extends org.reactivestreams.Publisher<? extends R>> mapper, boolean delayErrors, int maxConcurrency, int prefetch) {
        this.source = parallelFlowable;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
    }

    @Override
    public int parallelism() {
        return this.source.parallelism();
    }

    @Override
    public void subscribe(org.reactivestreams.Subscriber<? super R>[] subscriberArr) {
        org.reactivestreams.Subscriber[] parents;
        // RxJava's validate reports a length mismatch as an error to every subscriber and returns
        // false. In that case the source is not subscribed.
        if (validate(subscriberArr)) {
            int length = subscriberArr.length;
            parents = new org.reactivestreams.Subscriber[length];
            for (int i = 0; i < length; i++) {
                org.reactivestreams.Subscriber subscriber = subscriberArr[i];
                // Rail i of the source feeds the flatMap subscriber at index i, which emits to
                // downstream subscriber i.
                parents[i] = io.reactivex.rxjava3.internal.operators.flowable.FlowableFlatMap.subscribe(subscriber, this.mapper, this.delayErrors, this.maxConcurrency, this.prefetch);
            }
            this.source.subscribe(parents);
        }
    }
}
