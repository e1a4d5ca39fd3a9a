package app.core;

/**
 * Maps each item of every rail to an inner source and merges the results per rail. Parallelism
 * matches the source.
 */
public final class ParallelFlatMap<T, R> extends ParallelFlowable<R> {
    public final ParallelFlowable<T> source;
    public final MapperFunction<? super T, ? extends Observable3<? extends R>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final int prefetch;

    public ParallelFlatMap(ParallelFlowable<T> parallelFlowable, MapperFunction<? super T, ? extends Observable3<? extends R>> mapper, boolean delayErrors, int maxConcurrency, int prefetch) {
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
    public void subscribe(Subscriber2<? super R>[] subscriberArr) {
        Subscriber2[] parents;
        // Nothing is subscribed unless validate accepts the subscriber array.
        if (validate(subscriberArr)) {
            int length = subscriberArr.length;
            parents = new Subscriber2[length];
            for (int i = 0; i < length; i++) {
                Subscriber2 subscriber = subscriberArr[i];
                // Rail i gets its own wrapping subscriber, which keeps the one-to-one pairing of
                // rails and subscribers.
                parents[i] = ParallelFlatMapSubscribers.subscribe(subscriber, this.mapper, this.delayErrors, this.maxConcurrency, this.prefetch);
            }
            this.source.subscribe(parents);
        }
    }
}
