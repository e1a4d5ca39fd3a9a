/*
 * Exposes a supplied state flow read-only and forwards each event to a shared flow from a launched
 * coroutine.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

internal class PresenterHandlerImpl<State : Any, Event : Any>(
    private val _uiState: MutableStateFlow<State>,
    private val _events: MutableSharedFlow<Event>,
    private val scope: () -> CoroutineScope,
) : StatefulPresenter<State, Event> {

    override fun getUiState(): StateFlow<State> = _uiState

    override fun handleEvent(event: Event) {
        // The scope is fetched per event, and launching keeps handleEvent non-suspending even if
        // emit waits on a full buffer.
        scope().launch {
            _events.emit(event)
        }
    }
}
