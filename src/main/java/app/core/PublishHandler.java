/*
 * Callback contract that receives the client config, an incoming publish or PUBREL message, and a
 * builder for the reply.
 */
package app.core;

public interface PublishHandler {
    void onPublish(MqttClientConfig config, IncomingPublish publish, PublishBuilder builder);

    void onPubRel(MqttClientConfig config, PubCompMessage pubRel, PubCompBuilder builder);
}
