/*
 * Self-typed connect-options builder. Setters return B for chaining, and the argument-free
 * interceptors() opens a nested stage that returns to B.
 */
package app.core;

public interface Mqtt5ConnectBuilderBase<B extends Mqtt5ConnectBuilderBase<B>> {
    B allowServerReAuth(boolean allowServerReAuth);

    B interceptors(RequestInterceptor requestInterceptor);

    InterceptorsBuilder.InterceptorsStage<? extends B> interceptors();

    B validatePayloadFormat(boolean validatePayloadFormat);
}
