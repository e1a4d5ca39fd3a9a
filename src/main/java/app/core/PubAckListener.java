/*
 * Callback told of the auth context, the incoming publish and its acknowledgement packet.
 */
package app.core;

public interface PubAckListener {
    void onPubAck(AuthContext authContext, IncomingPublish incomingPublish, PubAckPacket pubAckPacket);
}
