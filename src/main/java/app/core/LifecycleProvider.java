package app.core;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;

/**
 * Source of lifecycle events of type E and of transformers bound to them.
 */
public interface LifecycleProvider<E> {
    @CheckReturnValue
    @Nonnull
    <T> BindingTransformer<T> bindToLifecycle();

    @CheckReturnValue
    @Nonnull
    <T> BindingTransformer<T> bindUntilEvent(@Nonnull E event);

    @CheckReturnValue
    @Nonnull
    EventStream<E> lifecycle();
}
