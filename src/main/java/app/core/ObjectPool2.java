package app.core;

/**
 * Pool contract: alloc hands out an instance and dealloc takes one back.
 */
public interface ObjectPool2<T> {
    T alloc();

    void dealloc(T t);
}
