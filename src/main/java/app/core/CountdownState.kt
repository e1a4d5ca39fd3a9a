package app.core

/**
 * A sealed class representing different states of a countdown timer.
 */
sealed class CountdownState {
    /**
     * Object representing the idle state of the countdown timer.
     */
    object Idle : CountdownState()

    /**
     * Class representing the state when the countdown has not started yet.
     *
     * @property timeUntilStart The time until the countdown starts.
     */
    data class NotStarted(var timeUntilStart: Long) : CountdownState()

    /**
     * Class representing the state when the countdown is active.
     *
     * @property remainingTime The remaining time on the countdown.
     */
    data class Started(var remainingTime: Long) : CountdownState()

    /**
     * Object representing the expired state of the countdown timer.
     */
    object Expired : CountdownState()
}
