/*
 * Extends SimpleQueue2 with requestFusion, which takes a mode built from these constants. ANY is
 * 3, equal to SYNC | ASYNC, while BOUNDARY is a separate bit that can be combined with them.
 */
package app.core;

public interface FuseableQueue<T> extends SimpleQueue2<T> {
    int ANY = 3;
    int ASYNC = 2;
    int BOUNDARY = 4;
    int NONE = 0;
    int SYNC = 1;

    @Override // app.core.SimpleQueue2
    boolean isEmpty();

    @Override // app.core.SimpleQueue2
    boolean offer(T t, T t2);

    @Override // app.core.SimpleQueue2
    boolean offer(T obj);

    @Override // app.core.SimpleQueue2
    T poll() throws Throwable;

    int requestFusion(int i);

    @Override // app.core.SimpleQueue2
    void clear();
}
