/*
 * Internal lifecycle observer whose onStateChanged callback receives the owner and the event for
 * each lifecycle transition once it is registered.
 */
package app.galdeto.compose_uikit.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class OnLifecycleEventObserver : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        throw NullPointerException()
    }
}
