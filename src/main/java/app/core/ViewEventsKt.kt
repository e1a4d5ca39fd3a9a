/*
 * Wraps a view's long clicks in ViewLongClickObservable. JvmOverloads gives Java callers a
 * one-argument form.
 */
package app.core

import android.view.View
import androidx.annotation.CheckResult

@CheckResult
@JvmOverloads
fun longClicks(view: View, handled: () -> Boolean = AlwaysHandled): Observable<Unit> {
    return ViewLongClickObservable(view, handled)
}
