package app.core;


import io.reactivex.Flowable;
/**
 * Transforms a source stream of Upstream values into a stream of Downstream values.
 *
 * @param <Upstream> the source stream's value type
 * @param <Downstream> the result stream's value type
 */
public interface StreamTransformer<Upstream, Downstream> {

    /**
     * Applies the transformation to the source stream.
     *
     * @param upstream the source stream with Upstream elements
     * @return the new stream with Downstream elements
     */
    Observable3<Downstream> apply(Flowable<Upstream> upstream);
}
