/*
 * Timeout kinds; TimeoutKt maps every one except NONE to a call state.
 */
package cab.snapp.dakal.internal.webRTC.model

internal enum class Timeout {
    NONE,
    ACK,
    RINGING,
    CALLING,
    DISCONNECT,
    INCALL
}
