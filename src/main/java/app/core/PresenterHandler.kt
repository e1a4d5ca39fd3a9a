package app.core

/**
 * The name Kotlin views use for [StatefulPresenter]: the UI state they draw and the event sink they
 * feed.
 */
typealias PresenterHandler<State, Event> = StatefulPresenter<State, Event>
