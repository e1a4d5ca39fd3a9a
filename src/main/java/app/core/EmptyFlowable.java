/*
 * Flowable that never emits or terminates: each subscriber only receives EmptySubscription through
 * onSubscribe, with no onNext, onError or onComplete afterwards.
 */
package app.core;



import org.reactivestreams.Subscriber;
import io.reactivex.Flowable;
import io.reactivex.internal.subscriptions.EmptySubscription;

public final class EmptyFlowable extends Flowable<Object> {

	public static final Flowable<Object> INSTANCE = new EmptyFlowable();

	private EmptyFlowable() {
	}

	@Override
	public void subscribeActual(final Subscriber<? super Object> downstream) {
		downstream.onSubscribe(EmptySubscription.INSTANCE);
	}
}
