/*
 * Emitter contract for a single-value source: one success or error, plus hooks for attaching
 * cleanup and checking disposal.
 */
package app.core;

import io.reactivex.disposables.Disposable;
import app.core.Cancellable;

public interface SingleEmitter3<T> {
	void onSuccess(T value);
	void onError(Throwable error);

	boolean tryOnError(Throwable error);
	void setCancellable(Cancellable c);
	void setDisposable(Disposable d);
	boolean isDisposed();
}
