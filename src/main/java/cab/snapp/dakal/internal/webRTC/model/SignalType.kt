package cab.snapp.dakal.internal.webRTC.model

import app.core.AlternateName
import java.util.Locale

enum class SignalType {
    @AlternateName("begin")
    BEGIN,

    @AlternateName("begin-ack")
    BEGIN_ACK,

    @AlternateName("trickle")
    TRICKLE,

    @AlternateName("accept")
    ACCEPT,

    @AlternateName("finish")
    FINISH,

    @AlternateName("reject")
    REJECT,

    @AlternateName("timeout-ringing")
    TIMEOUT_RINGING,

    @AlternateName("timeout-in-call")
    TIME_OUT_IN_CALL,

    @AlternateName("disconnect")
    DISCONNECT;

    /**
     * Locale.ROOT keeps casing locale-independent; BEGIN_ACK gives begin_ack, not the hyphenated
     * begin-ack.
     */
    fun lowercase() = this.name.lowercase(Locale.ROOT)
}
