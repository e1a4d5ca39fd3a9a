/*
 * Lifecycle contract for a request: begin, pause and clear it, query its status, and test whether
 * it is equivalent to another request.
 */
package app.core;

public interface RequestLifecycle {
    void begin();
    void clear();
    boolean isAnyResourceSet();
    boolean isCleared();
    boolean isComplete();
    boolean isEquivalentTo(RequestLifecycle requestLifecycle);
    boolean isRunning();
    void pause();
}
