/*
 * Turns STUN or TURN server settings into WebRTC IceServer objects; each variant builds its server
 * from its URL.
 */
package app.core

import org.webrtc.PeerConnection

interface IceServerConfig {
    fun toIceServer(): PeerConnection.IceServer
    data class Stun(val url: String) : IceServerConfig {
        override fun toIceServer(): PeerConnection.IceServer =
            PeerConnection.IceServer.builder(url).createIceServer()
    }
    /**
     * TURN additionally attaches its username and password to the built server.
     */
    data class Turn(val url: String, val username: String, val password: String) : IceServerConfig {
        override fun toIceServer(): PeerConnection.IceServer =
            PeerConnection.IceServer.builder(url).setUsername(username).setPassword(password).createIceServer()
    }
}
