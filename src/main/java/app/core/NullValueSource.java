/*
 * Shared Maybe that completes at once with no value and no error. Its scalar get() returns null,
 * matching that empty completion.
 */
package app.core;

import io.reactivex.rxjava3.operators.ScalarSupplier;

import io.reactivex.rxjava3.core.MaybeObserver;

import io.reactivex.rxjava3.core.Maybe;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class NullValueSource extends Maybe<Object> implements ScalarSupplier<Object> {
	 public static final NullValueSource INSTANCE = new NullValueSource();

	 @Override
	 public Object get() {
		 return null;
	 }

	 @Override
	 public final void subscribeActual(MaybeObserver<? super Object> observer) {
		 EmptyDisposable.complete(observer);
	 }
 }
