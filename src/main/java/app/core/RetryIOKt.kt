package app.core

import kotlinx.coroutines.delay

/**
 * Runs the given suspending [block], retrying it after failures with an exponential back-off
 * for up to [maxAttempts] attempts in total.
 *
 * Between attempts it waits, multiplying the delay by [factor] each time up to [maxDelay].
 * The last attempt is not caught, so its exception propagates to the caller.
 *
 * @param T The return type of the block.
 * @param maxAttempts The maximum number of attempts.
 * @param initialDelay The initial delay in milliseconds before the first retry.
 * @param maxDelay The upper bound in milliseconds of the increasing delay.
 * @param factor The multiplier used for exponential back-off.
 * @param block The suspending operation to execute.
 *
 * @throws Throwable Rethrows the exception thrown by [block] on the last attempt.
 */
suspend fun <T> retryIO(
    maxAttempts: Int = Int.MAX_VALUE,
    initialDelay: Long = 100L,
    maxDelay: Long = 1_000L,
    factor: Double = 2.0,
    block: suspend () -> T,
): T {
    var currentDelay = initialDelay

    // Runs maxAttempts - 1 caught attempts; with maxAttempts of 1 or less the loop is skipped and
    // the block runs once, uncaught.
    repeat(maxAttempts - 1) {
        try {
            return block()
        } catch (_: Throwable) { // Failures are retried after the delay
        }
        delay(currentDelay)
        // With the defaults, waits go 100, 200, 400, 800, then stay capped at 1000 ms.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    // Last attempt; its failure propagates
    return block()
}
