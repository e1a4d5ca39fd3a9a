/*
 * Parallel flat-map stage over a Task3 source. subscribe wraps each downstream StreamObserver with
 * FlatMapSubscribers.subscribe, passing the mapper, the delayErrors flag, maxConcurrency and
 * prefetch, then subscribes the source with those wrappers. Wrapper i is built from subscriber i,
 * so rail i of the source feeds subscriber i.
 */
package app.core;

public final class ParallelFlatMap2<T, R> extends Task3<R> {
    public final boolean delayErrors;

    public final ThrowingMapper<? super T, ? extends Observable3<? extends R>> mapper;
    public final int maxConcurrency;
    public final int prefetch;
    public final Task3<T> source;

    public ParallelFlatMap2(Task3<T> source, ThrowingMapper<? super T, ? extends Observable3<? extends R>> mapper, boolean delayError, int maxConcurrency, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayError;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
    }

    @Override // app.core.Task3
    public int parallelism() {
        return this.source.parallelism();
    }

    @Override // app.core.Task3
    public void subscribe(StreamObserver<? super R>[] subscribers) {
        // Subscribes nothing unless validate accepts the array.
        if (validate(subscribers)) {
            int n = subscribers.length;
            StreamObserver<T>[] parents = new StreamObserver[n];
            for (int i = 0; i < n; i++) {
                parents[i] = FlatMapSubscribers.subscribe(subscribers[i], this.mapper, this.delayErrors, this.maxConcurrency, this.prefetch);
            }
            this.source.subscribe(parents);
        }
    }
}
