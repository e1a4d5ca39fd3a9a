/*
 * Single that fails each subscriber with a Throwable produced by the supplied Callable at
 * subscribe time, so each subscription gets its own error object.
 */
package app.core;



import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Single;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ErrorCallableSingle<T> extends Single<T> {

  public final Callable<? extends Throwable> throwableSupplier;

	public ErrorCallableSingle(Callable<? extends Throwable> errorSupplier) {
		this.throwableSupplier = errorSupplier;
	}

	@Override
	public final void subscribeActual(SingleObserver<? super T> observer) {
		Throwable error;
		// If the callable throws, or returns null so that requireNonNull throws a
		// NullPointerException, that exception becomes the error instead.
		try {
			error = ObjectHelper.requireNonNull(throwableSupplier.call(),
					"Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
		} catch (Throwable t) {
			error = t;
			// Fatal errors are rethrown here, before the observer is notified.
			Exceptions.throwIfFatal(t);
		}

		EmptyDisposable.error(error, observer);
	}
}
