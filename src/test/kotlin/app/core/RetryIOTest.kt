package app.core

import java.io.IOException
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * The chat's fetch retry (in-ride chat job: retryIO(8) for the messages, retryIO(3) for the latest
 * one): failures are retried after 100, 200, 400 ... ms, capped at 1 s; the last failure reaches the caller.
 */
class RetryIOTest {
    @Test
    fun retriesWithGrowingDelayThenReturnsTheFirstSuccess() = runTest {
        var calls = 0
        val result = retryIO(maxAttempts = 8) {
            if (++calls < 6) throw IOException("offline") else "messages"
        }
        assertEquals("messages", result)
        assertEquals(6, calls)
        assertEquals(100L + 200 + 400 + 800 + 1_000, currentTime)
    }

    @Test
    fun theLastAttemptsFailureReachesTheCaller() {
        var calls = 0
        val error = assertThrows(IOException::class.java) {
            runTest { retryIO(maxAttempts = 3) { throw IOException("attempt ${++calls}") } }
        }
        assertEquals("attempt 3", error.message)
    }
}
