/*
 * Adapts a java.util.function.Consumer to the java9 Consumer type by forwarding accept; andThen
 * uses the java9 interface's default method, so chained consumers stay java9-typed.
 */
package app.core;

import java9.util.function.Consumer;

public final class WrappedConsumer<T> implements Consumer<T> {
    public final java.util.function.Consumer<T> consumer;

    public WrappedConsumer(java.util.function.Consumer<T> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(T t) {
        consumer.accept(t);
    }

    @Override
    public Consumer<T> andThen(Consumer<? super T> consumer) {
        return Consumer.super.andThen(consumer);
    }
}
