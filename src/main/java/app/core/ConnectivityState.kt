package app.core

import cab.snapp.dakal.model.PeerState
import cab.snapp.dakal.model.SocketState
import cab.snapp.dakal.util.connectivity.ConnectivityObserver

/**
 * Combined connectivity state: the socket state, the device's network connectivity and the
 * peer connection state.
 *
 * @property socketState The current socket state.
 * @property connectivity The current status of the device's network connectivity.
 * @property peerConnectionState The peer connection state; may be null.
 */
data class ConnectivityState(
    val socketState: SocketState,
    val connectivity: ConnectivityObserver.Status,
    val peerConnectionState: PeerState?,
)
