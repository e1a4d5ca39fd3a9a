package app.core;

/**
 * A shared object handed out by reference count: retain() returns it and counts one more user,
 * release() counts one fewer (RefCountedHolder gives it back to its pool at zero).
 */
public interface RefCounted<T> {
    T retain();

    void release();
}
