/*
 * Holds the one upstream Flowable for operator subclasses and exposes it through source().
 */
package app.core;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.fuseable.HasUpstreamPublisher;

import org.reactivestreams.Publisher;

import java.util.Objects;

/**
 * Base of the Flowable operators that wrap one upstream Flowable.
 */
public abstract class AbstractFlowable<T, R> extends Flowable<R> implements HasUpstreamPublisher<T> {
    public final Flowable<T> source;

    public AbstractFlowable(Flowable<T> source) {
        // A null upstream fails here with a NullPointerException reading "source is null", before
        // any subscription.
        this.source = Objects.requireNonNull(source, "source is null");
    }

    @Override
    public final Publisher<T> source() {
        return source;
    }
}
