/*
 * Stream sink that also supplies a result: items arrive through the accept overloads between begin
 * and end, and get returns the result of type R.
 */
package app.core;

import java9.util.function.Consumer;
import java9.util.function.Supplier;
import java9.util.stream.Sink;

public interface ResultSink<T, R> extends Sink<T>, Supplier<R> {
    @Override // java9.util.stream.Sink
    void accept(double d);

    @Override // java9.util.stream.Sink
    void accept(int i);

    @Override // java9.util.stream.Sink
    void accept(long j);

    @Override // java9.util.function.Consumer
    void accept(T t);

    @Override // java9.util.function.Consumer
    Consumer<T> andThen(Consumer<? super T> consumer);

    @Override // java9.util.stream.Sink
    void begin(long j);

    /**
     * Returning true lets the stream stop feeding items early.
     */
    @Override // java9.util.stream.Sink
    boolean cancellationRequested();

    @Override // java9.util.stream.Sink
    void end();

    @Override // java9.util.function.Supplier
    R get();
}
