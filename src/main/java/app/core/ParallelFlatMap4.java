package app.core;

/**
 * Runs the upstream rails through a per-rail flat-mapping stage that uses mapper and prefetch.
 */
public final class ParallelFlatMap4<T, R> extends ParallelFlowable<R> {
    public final Function3<? super T, ? extends java9.util.stream.L<? extends R>> mapper;
    public final int prefetch;
    public final ParallelFlowable<T> upstream;

    public ParallelFlatMap4(ParallelFlowable<T> parent, Function3<? super T, ? extends java9.util.stream.L<? extends R>> mapper, int prefetch) {
        this.upstream = parent;
        this.mapper = mapper;
        this.prefetch = prefetch;
    }

    @Override
    public int parallelism() {
        // Flat-mapping keeps one output rail per input rail, so the rail count comes straight from
        // upstream.
        return this.upstream.parallelism();
    }

    @Override
    public void subscribe(StreamObserver<? super R>[] subscribers) {
        // Nothing is subscribed upstream unless validate accepts the subscriber array.
        if (validate(subscribers)) {
            int n = subscribers.length;
            StreamObserver[] parents = new StreamObserver[n];
            for (int i = 0; i < n; i++) {
                // The wrapper at index i feeds subscribers[i], so rail order is kept.
                parents[i] = ParallelFlatMapHelper.subscribe(subscribers[i], this.mapper, this.prefetch);
            }
            this.upstream.subscribe(parents);
        }
    }
}
