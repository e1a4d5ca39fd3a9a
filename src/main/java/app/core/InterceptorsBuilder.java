/*
 * Declares a builder that collects QoS 1 and QoS 2 interceptors for incoming and outgoing
 * publishes, with build() producing a RequestInterceptor.
 */
package app.core;

public interface InterceptorsBuilder extends QosInterceptorsBuilder {

    RequestInterceptor build();

    @Override
    QosInterceptorsBuilder incomingQos1Interceptor(PublishListener interceptor);

    @Override
    QosInterceptorsBuilder incomingQos2Interceptor(PublishHandler interceptor);

    @Override
    QosInterceptorsBuilder outgoingQos1Interceptor(PubAckListener interceptor);

    @Override
    QosInterceptorsBuilder outgoingQos2Interceptor(PubCompListener interceptor);

    /**
     * The nested stage has the same four setters, but applyInterceptors() returns a P instead of
     * building an interceptor.
     */
    interface InterceptorsStage<P> extends QosInterceptorsBuilder {

        P applyInterceptors();

        @Override
        QosInterceptorsBuilder incomingQos1Interceptor(PublishListener interceptor);

        @Override
        QosInterceptorsBuilder incomingQos2Interceptor(PublishHandler interceptor);

        @Override
        QosInterceptorsBuilder outgoingQos1Interceptor(PubAckListener interceptor);

        @Override
        QosInterceptorsBuilder outgoingQos2Interceptor(PubCompListener interceptor);
    }
}
