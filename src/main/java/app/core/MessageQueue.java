/*
 * RxJava SimpleQueue restated with the same methods, where offer with two values enqueues both.
 */
package app.core;


import io.reactivex.rxjava3.operators.SimpleQueue;
public interface MessageQueue<T> extends SimpleQueue<T> {
    @Override
    void clear();

    @Override
    boolean isEmpty();

    @Override
    boolean offer(T value);

    @Override
    boolean offer(T v1, T v2);

    @Override
    T poll();
}
