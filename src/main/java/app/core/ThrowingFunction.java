/*
 * Maps a downstream CompletableObserver to another observer, and apply may throw any Throwable.
 */
package app.core;

import io.reactivex.rxjava3.core.CompletableObserver;

public interface ThrowingFunction {

  CompletableObserver apply(CompletableObserver downstream) throws Throwable;
}
