/*
 * Signal kinds that Gson writes under the lowercase, hyphenated names shown. lowercase() only
 * lowercases the constant name, so BEGIN_ACK gives begin_ack rather than its serialized form
 * begin-ack.
 */
package cab.snapp.dakal.internal.webRTC.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class SignalType {
    @SerializedName("begin")
    BEGIN,

    @SerializedName("begin-ack")
    BEGIN_ACK,

    @SerializedName("trickle")
    TRICKLE,

    @SerializedName("accept")
    ACCEPT,

    @SerializedName("finish")
    FINISH,

    @SerializedName("reject")
    REJECT,

    @SerializedName("timeout-ringing")
    TIMEOUT_RINGING,

    @SerializedName("timeout-in-call")
    TIME_OUT_IN_CALL,

    @SerializedName("disconnect")
    DISCONNECT;

    fun lowercase() = this.name.lowercase(Locale.ROOT)
}
