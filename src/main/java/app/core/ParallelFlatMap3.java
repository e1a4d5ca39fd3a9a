/*
 * Parallel operator that maps each item on a rail to an Iterable and emits its elements on the
 * same rail. subscribe wraps every downstream subscriber in a flatten-iterable subscriber that
 * uses prefetch as its upstream request size. It then hands the wrapped array to the upstream, so
 * rail i feeds subscriber i.
 */
package app.core;

import io.reactivex.rxjava3.parallel.ParallelFlowable;

import io.reactivex.rxjava3.functions.Function;

public final class ParallelFlatMap3<T, R> extends ParallelFlowable<R> {
    public final Function<? super T, ? extends Iterable<? extends R>> mapper;
    public final int prefetch;
    public final ParallelFlowable<T> upstream;

    public ParallelFlatMap3(ParallelFlowable<T> upstream, Function<? super T, ? extends Iterable<? extends R>> mapper, int prefetch) {
        this.upstream = upstream;
        this.mapper = mapper;
        this.prefetch = prefetch;
    }

    @Override
    public int parallelism() {
        return this.upstream.parallelism();
    }

    @Override
    public void subscribe(org.reactivestreams.Subscriber<? super R>[] subscribers) {
        // When the array length differs from parallelism, validate signals an error to every
        // subscriber and returns false.
        if (!validate(subscribers)) {
            return;
        }
        int length = subscribers.length;
        org.reactivestreams.Subscriber<T>[] upstreamSubscribers = new org.reactivestreams.Subscriber[length];
        for (int i = 0; i < length; i++) {
            upstreamSubscribers[i] = io.reactivex.rxjava3.internal.operators.flowable.FlowableFlattenIterable.subscribe(subscribers[i], this.mapper, this.prefetch);
        }
        this.upstream.subscribe(upstreamSubscribers);
    }
}
