package app.core;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/**
 * Subscribers only receive completion; get yields null.
 */
public final class NullValueSource extends FlowableBase<Object> implements ValueSupplier<Object> {
	 public static final NullValueSource INSTANCE = new NullValueSource();

	 @Override
	 public Object get() {
		 return null;
	 }

	 @Override
	 public final void subscribeActual(ResultObserver<? super Object> observer) {
		 EmptyDisposable.complete(observer);
	 }
 }
