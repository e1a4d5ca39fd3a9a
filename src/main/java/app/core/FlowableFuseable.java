package app.core;


import io.reactivex.rxjava3.core.Flowable;
/**
 * A source that can be converted into a {@link Flowable}.
 * @param <T> the value type returned
 */
public interface FlowableFuseable<T> {
    /**
     * Converts this source into a Flowable for Flowable-based operators.
     */
    Flowable<T> fuseToFlowable();
}
