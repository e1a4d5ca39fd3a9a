/*
 * Declares the accept step plus state queries (cancelled, done, error, requested) and the enter,
 * leave and produced calls.
 */
package app.core;

public interface ConditionalSubscriber2<T, U> {
    boolean accept(StreamObserver<? super U> streamObserver, T t);

    boolean cancelled();

    boolean done();

    boolean enter();

    Throwable error();

    int leave(int i);

    long produced(long j);

    long requested();
}
