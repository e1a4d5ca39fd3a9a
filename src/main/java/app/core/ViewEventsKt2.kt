package app.core

import android.view.MotionEvent
import android.view.View
import androidx.annotation.CheckResult
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import com.jakewharton.rxbinding3.view.touches as viewTouches
import io.reactivex.Observable

/**
 * Creates an observable that emits all touch events when they are handled.
 *
 * Note: By default this uses the [AlwaysTrue] callback. If you want more fine grained control
 * you can use this function like:
 *
 * view.touches { it.action==ACTION_DOWN } subscribe { ... }
 */
@CheckResult
fun View.touches(handled: (MotionEvent) -> Boolean = AlwaysTrue): Observable<MotionEvent> {
    // Each call builds a new observable for this view, passing the handled predicate along
    // unchanged.
    return viewTouches(handled)
}
