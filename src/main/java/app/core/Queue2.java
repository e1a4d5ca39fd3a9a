/*
 * Queue contract whose offer takes one or two elements and whose poll may throw.
 */
package app.core;

public interface Queue2<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    boolean offer(T t, T t1);

    T poll() throws Exception;
}
