package app.core;

/**
 * Flat-maps each rail's items through mapper into iterables, with prefetch passed to each per-rail
 * subscriber.
 */
public final class ParallelFlatMap3<T, R> extends ParallelFlowable<R> {
    public final Function3<? super T, ? extends Iterable<? extends R>> mapper;
    public final int prefetch;
    public final ParallelFlowable<T> upstream;

    public ParallelFlatMap3(ParallelFlowable<T> upstream, Function3<? super T, ? extends Iterable<? extends R>> mapper, int prefetch) {
        this.upstream = upstream;
        this.mapper = mapper;
        this.prefetch = prefetch;
    }

    @Override
    public int parallelism() {
        return this.upstream.parallelism();
    }

    @Override
    public void subscribe(Subscriber2<? super R>[] subscribers) {
        if (!validate(subscribers)) {
            return;
        }
        int length = subscribers.length;
        Subscriber2<T>[] upstreamSubscribers = new Subscriber2[length];
        for (int i = 0; i < length; i++) {
            // Rail i of upstream feeds subscriber i, so the parallelism stays the same as
            // upstream's.
            upstreamSubscribers[i] = ParallelSubscriberFactory.subscribe(subscribers[i], this.mapper, this.prefetch);
        }
        this.upstream.subscribe(upstreamSubscribers);
    }
}
