/*
 * Wraps RxBinding's keys so a View emits its KeyEvents, and by default every event counts as
 * handled.
 */
package app.core

import android.view.KeyEvent
import android.view.View
import androidx.annotation.CheckResult
import com.jakewharton.rxbinding3.view.keys as rxKeys
import io.reactivex.Observable

@CheckResult
@JvmOverloads
fun View.keys(handled: (KeyEvent) -> Boolean = { true }): Observable<KeyEvent> {
    return rxKeys(handled)
}
