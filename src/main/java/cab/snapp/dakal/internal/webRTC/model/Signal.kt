/*
 * Models the signaling messages of a WebRTC call as a sealed hierarchy with two groups. Output
 * messages carry offers, tokens and ICE candidates, while Input messages are keyed by a session
 * id. Each message fixes its SignalType and Timeout through its parent constructor, so callers can
 * branch on the subclass or on type alone. Gson annotations map JSON names such as session-id, and
 * raw string fields keep the answer and candidates as received, beside separate fields for their
 * WebRTC objects.
 */
package cab.snapp.dakal.internal.webRTC.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

internal sealed class Signal {
    /**
     * Each subclass picks its timeout through the parent constructor. Both parent constructors
     * mark it with Expose set to false both ways, so Gson skips it when Expose filtering is on.
     */
    internal abstract val timeout: Timeout

    abstract val type: SignalType

    /**
     * Begin, Accept, Reject and Finish use Timeout.ACK, while BeginAck and Trickle use
     * Timeout.NONE.
     */
    sealed class Output(
        @SerializedName("type") override val type: SignalType,
        @Expose(deserialize = false, serialize = false) override val timeout: Timeout
    ) : Signal() {

        /**
         * The offer has no SerializedName, so Gson writes it under the property name offer.
         */
        @Suppress("SpellCheckingInspection")
        data class Begin(
            val offer: SessionDescription
        ) : Output(SignalType.BEGIN, Timeout.ACK)

        data class BeginAck(
            @SerializedName("token") val token: String
        ) : Output(SignalType.BEGIN_ACK, Timeout.NONE)

        data class Accept(
            val token: String,
            val offer: SessionDescription
        ) : Output(SignalType.ACCEPT, Timeout.ACK)

        data class Reject(
            @SerializedName("token") val token: String
        ) : Output(SignalType.REJECT, Timeout.ACK)

        data class Finish(
            @SerializedName("token") val token: String
        ) : Output(SignalType.FINISH, Timeout.ACK)

        /**
         * Sends a list of candidates in one message, tagged with both the token and the session
         * id.
         */
        @Suppress("SpellCheckingInspection")
        data class Trickle(
            @SerializedName("token") val token: String,
            @SerializedName("session-id") val sessionId: String,
            @SerializedName("candidates") val candidates: List<CustomIceCandidate>
        ) : Output(SignalType.TRICKLE, Timeout.NONE)
    }

    sealed class Input(
        @SerializedName("type") override val type: SignalType,
        @Expose(deserialize = false, serialize = false) override val timeout: Timeout
    ) : Signal() {

        /**
         * This is the base default, and every Input subclass shown overrides it. Begin, Trickle
         * and Accept allow null here, while the rest require a value.
         */
        open val sessionId: String? = ""

        /**
         * rawAnswer takes the JSON answer field as text. remoteAnswer is excluded from Gson both
         * ways under Expose filtering, so it stays null unless it is supplied.
         */
        @Suppress("SpellCheckingInspection")
        data class Begin(
            @SerializedName("session-id") override val sessionId: String?,
            @SerializedName("epoch") val epoch: Long,
            @SerializedName("token") val token: String,
            @SerializedName("topic") val topic: String,
            @SerializedName("answer") val rawAnswer: String? = null,
            @Expose(serialize = false, deserialize = false)
            val remoteAnswer: SessionDescription? = null
        ) : Input(SignalType.BEGIN, Timeout.NONE)

        /**
         * The candidates arrive as one string in rawCandidates. Under Expose filtering, Gson
         * writes iceCandidates but never reads it.
         */
        @Suppress("SpellCheckingInspection")
        data class Trickle(
            @SerializedName("session-id") override val sessionId: String?,
            @SerializedName("candidates") val rawCandidates: String,
            @Expose(serialize = true, deserialize = false)
            val iceCandidates: List<IceCandidate> = emptyList()
        ) : Input(SignalType.TRICKLE, Timeout.NONE)

        /**
         * This is the only Input message with Timeout.INCALL.
         */
        @Suppress("SpellCheckingInspection")
        data class Accept(
            @SerializedName("session-id") override val sessionId: String?,
            @SerializedName("answer") val rawAnswer: String? = null,
            @Expose(serialize = false, deserialize = false)
            val remoteAnswer: SessionDescription? = null
        ) : Input(SignalType.ACCEPT, Timeout.INCALL)

        data class Finish(
            @SerializedName("session-id") override val sessionId: String
        ) : Input(SignalType.FINISH, Timeout.NONE)

        @Suppress("SpellCheckingInspection")
        data class Reject(
            @SerializedName("session-id") override val sessionId: String
        ) : Input(SignalType.REJECT, Timeout.NONE)

        @Suppress("SpellCheckingInspection")
        data class TimOutRinging(
            @SerializedName("session-id") override val sessionId: String
        ) : Input(SignalType.TIMEOUT_RINGING, Timeout.NONE)

        @Suppress("SpellCheckingInspection")
        data class TimeoutInCall(
            @SerializedName("session-id") override val sessionId: String
        ) : Input((SignalType.TIME_OUT_IN_CALL), Timeout.NONE)

        /**
         * This is the only Input message with Timeout.DISCONNECT. All other Input types except
         * Accept use Timeout.NONE.
         */
        @Suppress("SpellCheckingInspection")
        data class Disconnect(
            @SerializedName("session-id") override val sessionId: String
        ) : Input(SignalType.DISCONNECT, Timeout.DISCONNECT)
    }
}
