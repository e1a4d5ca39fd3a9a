/*
 * Base for Flowable operators that read from one upstream Flowable and expose it through
 * HasUpstreamPublisher.
 */
package app.core;


import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.HasUpstreamPublisher;
import org.reactivestreams.Publisher;
public abstract class AbstractSourceObservable<T, R> extends Flowable<R>
                implements HasUpstreamPublisher<T> {

        public final Flowable<T> upstream;
        public final Flowable<T> source;

        public AbstractSourceObservable(Flowable<T> upstream) {
                // A null upstream fails here with a NullPointerException reading "source is null",
                // before either field is set.
                this.upstream = ObjectHelper.requireNonNull(upstream, "source is null");
                // Holds the same reference as upstream.
                this.source = upstream;
        }

        @Override
        public final Publisher<T> source() {
                return upstream;
        }
}
