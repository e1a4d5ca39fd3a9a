package app.core;

/**
 * Adapts the downstream observer into the observer that subscribes upstream.
 */
public interface Operator<Downstream, Upstream> {

    /**
     * 将下游传递过来的 {@link StreamObserver} 转换成上游的 {@link StreamObserver}
     */
    StreamObserver<? super Upstream> apply(StreamObserver<? super Downstream> observer) throws Exception;
}
