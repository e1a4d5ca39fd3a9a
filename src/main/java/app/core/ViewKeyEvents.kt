package app.core

import android.view.KeyEvent
import android.view.View
import androidx.annotation.CheckResult

@CheckResult
@JvmOverloads
fun View.keys(handled: (KeyEvent) -> Boolean = AlwaysHandled): Observable<KeyEvent> {
    return KeyEventObservable(this, handled)
}
