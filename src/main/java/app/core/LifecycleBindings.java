/*
 * Static helpers that turn an event stream into a `BindingTransformer`. The stream is used either
 * as given, narrowed to one target event, or paired with an end event derived from the first one.
 * Every overload ends in the single-argument `bind`, which only wraps the stream.
 */
package app.core;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;

public final class LifecycleBindings {
    private LifecycleBindings() {
        throw new AssertionError("No instances");
    }

    @CheckReturnValue
    @Nonnull
    public static <T, R> BindingTransformer<T> bind(@Nonnull EventStream<R> lifecycle) {
        // No null check happens here; the other overloads check their arguments before they
        // delegate.
        return new BindingTransformer<>(lifecycle);
    }

    @CheckReturnValue
    @Nonnull
    public static <T, R> BindingTransformer<T> bindUntilEvent(@Nonnull EventStream<R> lifecycle, @Nonnull R event) {
        ArgumentChecks.checkNotNull(lifecycle, "lifecycle == null");
        ArgumentChecks.checkNotNull(event, "event == null");
        // Only events equal to `event`, compared by `EventEqualsFilter`, pass through to the
        // transformer.
        return bind(lifecycle.filter(new EventEqualsFilter(event)));
    }

    @CheckReturnValue
    @Nonnull
    public static <T, R> BindingTransformer<T> bind(@Nonnull EventStream<R> lifecycle, @Nonnull ThrowingMapper<R, R> correspondingEvents) {
        ArgumentChecks.checkNotNull(lifecycle, "lifecycle == null");
        ArgumentChecks.checkNotNull(correspondingEvents, "correspondingEvents == null");
        // The stream is shared so that the `take(1)` and `skip(1)` branches read one upstream
        // subscription instead of two.
        EventStream<R> sharedLifecycle = lifecycle.share();
        // The first event is mapped through `correspondingEvents`, and `combineLatest` pairs that
        // result with each later event through `EventPairComparer`. Errors are replaced by
        // `ERROR_FALLBACK`, and `COMPLETION_FILTER` decides which results reach the transformer.
        return bind(EventStream.combineLatest(sharedLifecycle.take(1L).map(correspondingEvents), sharedLifecycle.skip(1L), new EventPairComparer()).onErrorReturn(LifecycleFunctions.ERROR_FALLBACK).filter(LifecycleFunctions.COMPLETION_FILTER));
    }
}
