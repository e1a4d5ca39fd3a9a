/*
 * Presenter contract that exposes UI state as a StateFlow and accepts events.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface StatefulPresenter<State, Event> {
    StateFlow<State> getUiState();

    void handleEvent(Event event);
}
