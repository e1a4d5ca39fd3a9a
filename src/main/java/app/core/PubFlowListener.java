/*
 * Callbacks for the publish acknowledgement steps: a received PubRec with its messages, a PubRec
 * error, and a PubComp, each given the AuthContext.
 */
package app.core;

public interface PubFlowListener {
    void onPubComp(AuthContext authContext, PubCompMessage pubCompMessage, PubCompPacket pubCompPacket);

    void onPubRec(AuthContext authContext, WillPublish willPublish, Mqtt5Message mqtt5Message, PubRecMessage pubRecMessage);

    void onPubRecError(AuthContext authContext, WillPublish willPublish, Mqtt5Message mqtt5Message);
}
