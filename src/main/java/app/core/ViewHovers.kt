/*
 * Extends View with hovers(), which wraps the view and a handled predicate in ViewHoverObservable.
 */
package app.core

import android.view.MotionEvent
import android.view.View
import androidx.annotation.CheckResult

@CheckResult @JvmOverloads fun View.hovers(handled: (MotionEvent) -> Boolean = AlwaysTrue): Observable<MotionEvent> = ViewHoverObservable(this, handled)
