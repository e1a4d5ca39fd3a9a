/*
 * Runs an OtpTimer of 3 s with 1 s ticks under Robolectric and collects each state it emits on an
 * unconfined scope. Counters record how often the start and finish callbacks fire. Advancing the
 * main looper plays the whole countdown without real waiting.
 */
package app.core

import android.os.Looper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The OTP screen's resend countdown (login job): ticks, then finishes once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // needs none of App's start-up
class OtpTimerTest {
    @Test
    fun countsDownThenFinishes() {
        var started = 0
        var finished = 0
        val states = mutableListOf<OtpTimer.TimerState>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        OtpTimer(3_000, 1_000, { started++ }, { finished++ }).start().onEach { states += it }.launchIn(scope)
        // Advancing 4 s, one second past the 3 s total, plays every tick and the finish.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        // Cancelling the scope stops the collection before the assertions.
        scope.cancel()

        assertEquals(1, started)
        assertEquals(1, finished)
        assertTrue(states.first() is OtpTimer.TimerState.OnTick)
        assertEquals(OtpTimer.TimerState.Finished, states.last())
    }
}
