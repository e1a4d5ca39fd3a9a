/*
 * Contract for an object that exposes its lifecycle events as an `Observable` and hands out
 * transformers bound to that lifecycle or to one chosen event.
 */
package app.core;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;

public interface LifecycleProvider<E> {
    @CheckReturnValue
    @Nonnull
    <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindToLifecycle();

    @CheckReturnValue
    @Nonnull
    <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindUntilEvent(@Nonnull E event);

    @CheckReturnValue
    @Nonnull
    io.reactivex.Observable<E> lifecycle();
}
