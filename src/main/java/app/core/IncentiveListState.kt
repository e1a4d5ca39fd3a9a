package app.core

/**
 * What the incentive list and the incentive history list show: nothing requested yet, loading, an
 * empty answer, an error with the server's message (null when there is none), or the loaded items.
 */
sealed class IncentiveListState {
    object Initial : IncentiveListState()

    object Loading : IncentiveListState()

    object Empty : IncentiveListState()

    data class Error(val message: String?) : IncentiveListState()

    data class Loaded(val items: List<IncentiveEntity>) : IncentiveListState()

    companion object {
        /** The history screen's name for [Initial]. */
        val Default: IncentiveListState get() = Initial
    }
}

/** The incentive history's name for the same list state. */
typealias IncentivesState = IncentiveListState
