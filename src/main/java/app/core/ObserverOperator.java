/*
 * Maps a downstream SingleObserver2 to the observer subscribed upstream, and may throw while doing
 * so.
 */
package app.core;

public interface ObserverOperator<Downstream, Upstream> {

	SingleObserver2<? super Upstream> apply(SingleObserver2<? super Downstream> downstream)
			throws Exception;
}
