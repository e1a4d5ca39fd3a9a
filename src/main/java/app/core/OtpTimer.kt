/*
 * Wraps a CountDownTimer in a cold flow of tick and finish states. Each collection calls onStart,
 * starts a new timer, and cancels that timer when collection ends.
 */
package app.core

import android.os.CountDownTimer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow

data class OtpTimer(
    val millisInFuture: Long,
    val countDownInterval: Long,
    private val onStart: () -> Unit,
    private val onFinish: () -> Unit
) {
    fun start() = callbackFlow<TimerState> {
        onStart()
        val timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Blocks the timer's callback thread if the channel buffer is full, rather than
                // dropping ticks.
                trySendBlocking(TimerState.OnTick(millisUntilFinished))
            }

            override fun onFinish() {
                this@OtpTimer.onFinish()
                trySendBlocking(TimerState.Finished)
            }
        }.start()
        // The flow stays open after Finished until the collector cancels.
        awaitClose {
            timer.cancel()
        }
    }

    sealed class TimerState {
        object Finished : TimerState()
        data class OnTick(val millisUntilFinished: Long) : TimerState()
    }
}
