package app.core

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Keeps a UI stream alive past a failure: an error is logged as a non-fatal report and the
 * stream completes instead of reaching subscribe without an error handler.
 */
class ErrorBinder<T> : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.onErrorResumeNext(io.reactivex.functions.Function<Throwable, Observable<T>> { error ->
            android.util.Log.w("ErrorBinder", "stream failed", error)
            Observable.empty<T>()
        })
}
