/*
 * Exposes a connection's request builder, interceptors and two behavior flags.
 */
package app.core;

public interface ConnectionConfig {
    AuthRequestBuilder extend();

    RequestInterceptor getInterceptors();

    boolean isAllowServerReAuth();

    boolean isValidatePayloadFormat();
}
