/*
 * Reactive view of an MQTT 3 client. Connecting, subscribing, unsubscribing and publishing return
 * RxSingle, Completable or Flowable2 values rather than blocking. toAsync, toBlocking and toRx
 * switch among API styles, and toRx returns this reactive type. Each With method returns a nested
 * builder whose final result has the same reactive type as the matching direct call.
 */
package app.core;

import com.hivemq.client.mqtt.MqttClientState;
import com.hivemq.client.mqtt.MqttGlobalPublishFilter;

public interface RxMqttClient extends BaseMqttClient {
    RxSingle<Mqtt3ConnAck> connect();

    RxSingle<Mqtt3ConnAck> connect(Mqtt3Connect connect);

    Mqtt3ConnectBuilder.Nested<RxSingle<Mqtt3ConnAck>> connectWith();

    Completable disconnect();

    @Override
    BaseClientConfig getBaseConfig();

    @Override
    MqttClientConfig getConfig();

    @Override
    MqttClientState getState();

    /**
     * Takes a stream of outgoing messages and returns a stream of per-message results.
     */
    Flowable2<ErrorPublishSource> publish(Flowable2<PublishMessage> flowable2);

    /**
     * Streams incoming publishes selected by a global filter rather than by a subscription.
     */
    Flowable2<PublishMessage> publishes(MqttGlobalPublishFilter mqttGlobalPublishFilter);

    Flowable2<PublishMessage> publishes(MqttGlobalPublishFilter mqttGlobalPublishFilter, boolean flag);

    RxSingle<Mqtt3SubAck> subscribe(Mqtt3Subscribe subscribe);

    /**
     * The returned flowable carries the matching publishes, and its single part carries the
     * subscribe acknowledgement.
     */
    FlowableWithSingle<PublishMessage, Mqtt3SubAck> subscribePublishes(Mqtt3Subscribe subscribe);

    FlowableWithSingle<PublishMessage, Mqtt3SubAck> subscribePublishes(Mqtt3Subscribe subscribe, boolean flag);

    Mqtt3SubscribeBuilder.Publishes.PublishesStart<FlowableWithSingle<PublishMessage, Mqtt3SubAck>> subscribePublishesWith();

    /**
     * Deprecated, but it has the same return type as subscribePublishes.
     */
    @Deprecated
    FlowableWithSingle<PublishMessage, Mqtt3SubAck> subscribeStream(Mqtt3Subscribe subscribe);

    @Deprecated
    Mqtt3SubscribeBuilder.Send.SendStart<FlowableWithSingle<PublishMessage, Mqtt3SubAck>> subscribeStreamWith();

    Mqtt3SubscribeBuilder.Send.SendStart<RxSingle<Mqtt3SubAck>> subscribeWith();

    @Override
    AsyncMqttClient toAsync();

    @Override
    BlockingMqttClient toBlocking();

    @Override
    RxMqttClient toRx();

    /**
     * Completes, with no value, once the unsubscribe is done.
     */
    Completable unsubscribe(Mqtt3Unsubscribe unsubscribe);

    RustDispatcherOnMap.SubscribeResultBase.SubscribeResultTopicBuilder<Completable> unsubscribeWith();
}
