package app.core;

/**
 * Anything a CompletableObserver can be attached to through subscribe.
 */
public interface Subscribable {
    void subscribe(CompletableObserver completableObserver);
}
