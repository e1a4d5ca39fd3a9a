/*
 * CompletableSource whose subscribe takes an RxJava 3 CompletableObserver.
 */
package app.core;


import io.reactivex.rxjava3.core.CompletableObserver;
public interface Subscribable extends io.reactivex.rxjava3.core.CompletableSource {
    void subscribe(CompletableObserver completableObserver);
}
