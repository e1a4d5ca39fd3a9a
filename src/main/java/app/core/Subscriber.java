package app.core;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface Subscriber {
    void subscribe(CompletableObserver2 observer);
}
