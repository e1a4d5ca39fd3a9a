/*
 * Holds at most one MediaPlayer at a time, because every play goes through reset first. The player
 * and its resource id are set and cleared together, so stop requests can tell which tone is
 * sounding.
 */
package app.core

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import cab.snapp.call.R
import timber.log.Timber

/**
 * Call tones for the call unit (CallModule provides one per component): the calling and ringing
 * tones loop until stopped, busy/connected/disconnected play once. A new tone replaces the one
 * playing; reset stops everything.
 */
class CallSoundManager(private val context: Context) {

    private var player: MediaPlayer? = null
    /**
     * Resource id of the tone held in player. stopIfPlaying compares against it, so stopCalling
     * leaves a ringing tone playing.
     */
    private var playingRes: Int? = null

    fun playCalling() = play(R.raw.call_calling, loop = true)

    fun playRinging() = play(R.raw.call_ringing, loop = true)

    fun playBusy() = play(R.raw.call_busy, loop = false)

    fun playConnected() = play(R.raw.call_connected, loop = false)

    fun playDisconnected() = play(R.raw.call_disconnected, loop = false)

    fun stopCalling() = stopIfPlaying(R.raw.call_calling)

    fun stopRinging() = stopIfPlaying(R.raw.call_ringing)

    fun reset() {
        player?.let {
            // stop() is wrapped because MediaPlayer can throw IllegalStateException from some
            // states; release() still runs afterwards.
            runCatching { it.stop() }
            it.release()
        }
        player = null
        playingRes = null
    }

    private fun stopIfPlaying(resId: Int) {
        if (playingRes == resId) reset()
    }

    private fun play(resId: Int, loop: Boolean) {
        reset()
        try {
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            // MediaPlayer.create returns null when the resource cannot be prepared. Returning
            // leaves the state that reset cleared, so nothing plays.
            val created = MediaPlayer.create(context, resId, attributes, 0) ?: return
            created.isLooping = loop
            // The identity check stops a late completion callback from a replaced one-shot tone
            // from tearing down a newer tone.
            if (!loop) created.setOnCompletionListener { if (player === it) reset() }
            player = created
            playingRes = resId
            created.start()
        } catch (e: Exception) {
            Timber.e(e)
            reset()
        }
    }
}
