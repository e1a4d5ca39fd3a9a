package app.core

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The VoIP call's signalling (call job): a signal text from the heliograph topic is read into the
 * signal that ends the call in its state; text that is no signal the driver acts on is dropped.
 */
class CallSignalTest {
    private fun read(json: String) =
        runBlocking { SignalSerializerDeserializer(Gson(), CoroutineDispatchers.Default.INSTANCE).deserialize(json) }

    @Test
    fun theOtherSidesAndTheServersSignalsEndTheCall() {
        assertEquals(DakalCallState.Finished(byMe = false), read("""{"type":"finish","session-id":"s1"}""")?.mapToCallState())
        assertEquals(DakalCallState.Missed, read("""{"type":"timeout-ringing","session-id":"s1"}""")?.mapToCallState())
        // The server's in-call timeout, under the wire name SignalType gives it.
        assertEquals(DakalCallState.Finished(byMe = null), read("""{"type":"timeout-in-call","session-id":"s1"}""")?.mapToCallState())
    }

    @Test
    fun textThatIsNoSignalIsDropped() {
        assertNull(read(""))
        assertNull(read("ring ring"))
        assertNull(read("""{"session-id":"s1"}"""))
        assertNull(read("""{"type":"ring","session-id":"s1"}"""))
        assertNull(read("""{"type":"begin-ack","session-id":"s1"}""")) // only acknowledges our begin
    }
}
