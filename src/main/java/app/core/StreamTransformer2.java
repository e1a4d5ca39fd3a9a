/*
 * Maps a downstream observer to an upstream-facing one; building it may throw.
 */
package app.core;

public interface StreamTransformer2<Downstream, Upstream> {
 
    ResultObserver2<? super Upstream> apply(ResultObserver2<? super Downstream> downstream) throws Exception;
}
