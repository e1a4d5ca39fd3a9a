/*
 * Fluent builder contract for the four interceptors of an MQTT 5 client: incoming and outgoing,
 * for QoS 1 and QoS 2.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.advanced.interceptor.qos1.Mqtt5IncomingQos1Interceptor;
import com.hivemq.client.mqtt.mqtt5.advanced.interceptor.qos2.Mqtt5IncomingQos2Interceptor;
import com.hivemq.client.mqtt.mqtt5.advanced.interceptor.qos1.Mqtt5OutgoingQos1Interceptor;
import com.hivemq.client.mqtt.mqtt5.advanced.interceptor.qos2.Mqtt5OutgoingQos2Interceptor;

/**
 * B is the implementing builder's own type, so each setter returns the concrete builder and calls
 * chain without casts.
 */
public interface QosInterceptorsBuilder<B extends QosInterceptorsBuilder<B>> {
    B incomingQos1Interceptor(Mqtt5IncomingQos1Interceptor mqttIncomingQos1Interceptor);

    B incomingQos2Interceptor(Mqtt5IncomingQos2Interceptor mqttIncomingQos2Interceptor);

    B outgoingQos1Interceptor(Mqtt5OutgoingQos1Interceptor mqttOutgoingQos1Interceptor);

    B outgoingQos2Interceptor(Mqtt5OutgoingQos2Interceptor mqttOutgoingQos2Interceptor);
}
