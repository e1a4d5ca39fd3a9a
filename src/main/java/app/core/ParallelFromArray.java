/*
 * Parallel flowable whose rails are the given publishers, one per array slot; subscribing pairs
 * subscriber i with publisher i.
 */
package app.core;




import org.reactivestreams.Publisher;
import io.reactivex.rxjava3.parallel.ParallelFlowable;
import org.reactivestreams.Subscriber;
public final class ParallelFromArray<T> extends ParallelFlowable<T> {
    public final Publisher<T>[] sources;

    public ParallelFromArray(Publisher<T>[] sources) {
        this.sources = sources;
    }

    @Override // app.core.ParallelFlowable
    public int parallelism() {
        return this.sources.length;
    }

    @Override // app.core.ParallelFlowable
    public void subscribe(Subscriber<? super T>[] subscribers) {
        // validate signals an error to every subscriber and returns false when the count differs
        // from parallelism, such as 2 subscribers for 3 sources.
        if (validate(subscribers)) {
            int n = subscribers.length;
            for (int i = 0; i < n; i++) {
                this.sources[i].subscribe(subscribers[i]);
            }
        }
    }
}
