/*
 * The operations a drain loop calls to check state, track demand and emit values.
 */
package app.core;

public interface QueueDrainer<T, U> {

	boolean cancelled();

	boolean done();

	Throwable error();

	boolean enter();

	long requested();

	long produced(long n);

	int leave(int m);

	boolean accept(StreamObserver<? super U> observer, T value);
}
