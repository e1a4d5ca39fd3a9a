/*
 * Maps a downstream observer to the observer that upstream should feed.
 */
package app.core;

public interface ObservableOperator<Downstream, Upstream> {
    StreamObserver<? super Upstream> apply(StreamObserver<? super Downstream> streamObserver) throws Throwable;
}
