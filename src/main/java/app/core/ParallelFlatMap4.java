/*
 * Expands each item on every rail of a parallel flow into the elements of the Java Stream returned
 * by mapper. Each downstream subscriber is wrapped by RxJava's FlowableFlatMapStream subscriber,
 * and the array of wrappers is subscribed to upstream as one unit. The rail count is taken from
 * upstream.
 */
package app.core;

import io.reactivex.rxjava3.parallel.ParallelFlowable;

import io.reactivex.rxjava3.functions.Function;

public final class ParallelFlatMap4<T, R> extends ParallelFlowable<R> {
    public final Function<? super T, ? extends java.util.stream.Stream<? extends R>> mapper;
    public final int prefetch;
    public final ParallelFlowable<T> upstream;

    public ParallelFlatMap4(ParallelFlowable<T> parent, Function<? super T, ? extends java.util.stream.Stream<? extends R>> mapper, int prefetch) {
        this.upstream = parent;
        this.mapper = mapper;
        this.prefetch = prefetch;
    }

    @Override
    public int parallelism() {
        return this.upstream.parallelism();
    }

    @Override
    public void subscribe(org.reactivestreams.Subscriber<? super R>[] subscribers) {
        // RxJava's validate returns false, and signals an error to the given subscribers, when the
        // array length differs from parallelism(); in that case nothing is subscribed upstream.
        if (validate(subscribers)) {
            int n = subscribers.length;
            org.reactivestreams.Subscriber[] parents = new org.reactivestreams.Subscriber[n];
            for (int i = 0; i < n; i++) {
                // prefetch sets how many upstream items each rail requests ahead.
                parents[i] = io.reactivex.rxjava3.internal.jdk8.FlowableFlatMapStream.subscribe(subscribers[i], this.mapper, this.prefetch);
            }
            this.upstream.subscribe(parents);
        }
    }
}
