/*
 * Runs a suspend block repeatedly, sleeping between attempts and passing each attempt a delay
 * value.
 */
package app.core

import kotlinx.coroutines.delay

// Retries with a growing delay; the last attempt is not caught, so its failure reaches the caller.
suspend inline fun <T> exponentialRetry(
    times: Int = Int.MAX_VALUE,
    initialDelay: Long = 100,
    maxDelay: Long = 1000,
    factor: Double = 2.0,
    runFirstImmediately: Boolean = false,
    noinline onCatch: suspend (Throwable, Long) -> Unit = { _, _ -> },
    block: suspend (Long) -> T,
): T {
    // This immediate attempt is extra and does not count against times.
    if (runFirstImmediately) {
        try {
            return block(initialDelay)
        } catch (e: Throwable) {
            onCatch(e, initialDelay)
        }
    }
    var currentDelay = initialDelay
    // A times of 1 or less skips this loop, leaving only the final uncaught attempt.
    for (x in 0..<(times - 1)) {
        delay(currentDelay)
        // The block gets the grown value: with defaults it waits 100 then passes 200, waits 200
        // then passes 400, and caps at 1000.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        try {
            return block(currentDelay)
        } catch (e: Throwable) {
            onCatch(e, currentDelay)
        }
    }
    delay(currentDelay)
    return block(currentDelay)
}
