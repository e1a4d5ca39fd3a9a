/*
 * Contract for anything that accepts a CompletableObserver to subscribe.
 */
package app.core;


import io.reactivex.CompletableObserver;
public interface Subscriber {
    void subscribe(CompletableObserver observer);
}
