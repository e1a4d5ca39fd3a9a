package app.core;

/**
 * Presenter exposing read-only UI state and taking events of type Event.
 */
public interface StatefulPresenter<State, Event> {
    ReadOnlyStateFlow<State> getUiState();

    void handleEvent(Event event);
}
