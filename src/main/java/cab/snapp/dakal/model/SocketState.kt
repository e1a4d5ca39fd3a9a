package cab.snapp.dakal.model

/**
 * State of the signalling socket.
 */
enum class SocketState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    FAILED,
}
