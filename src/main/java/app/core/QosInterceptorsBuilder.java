package app.core;

/**
 * B is the concrete builder type, so each setter returns it and chained calls keep their full
 * type.
 */
public interface QosInterceptorsBuilder<B extends QosInterceptorsBuilder<B>> {
    B incomingQos1Interceptor(MqttIncomingQos1Interceptor mqttIncomingQos1Interceptor);

    B incomingQos2Interceptor(MqttIncomingQos2Interceptor mqttIncomingQos2Interceptor);

    B outgoingQos1Interceptor(MqttOutgoingQos1Interceptor mqttOutgoingQos1Interceptor);

    B outgoingQos2Interceptor(MqttOutgoingQos2Interceptor mqttOutgoingQos2Interceptor);
}
