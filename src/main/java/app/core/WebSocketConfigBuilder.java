/*
 * Builder contracts for WebSocket transport settings: server path, query string, subprotocol,
 * handshake timeout and HTTP headers. The top-level builder ends with build(), while the nested
 * stage ends with applyWebSocketConfig() and returns its parent.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public interface WebSocketConfigBuilder extends WebSocketOptionsBuilder {

    /**
     * P is the enclosing builder's type, so applying the settings continues that builder's chain.
     */
    interface WebSocketConfigStage<P> extends WebSocketOptionsBuilder {

        P applyWebSocketConfig();

        /**
         * The timeout is given as an amount plus its unit, for example 10 and TimeUnit.SECONDS.
         */
        @Override
        WebSocketOptionsBuilder handshakeTimeout(long timeout, TimeUnit timeUnit);

        @Override
        WebSocketOptionsBuilder httpHeaders(Map httpHeaders);

        @Override
        WebSocketOptionsBuilder queryString(String queryString);

        @Override
        WebSocketOptionsBuilder serverPath(String serverPath);

        @Override
        WebSocketOptionsBuilder subprotocol(String subprotocol);
    }

    WebSocketConfig build();

    @Override
    WebSocketOptionsBuilder handshakeTimeout(long timeout, TimeUnit timeUnit);

    @Override
    WebSocketOptionsBuilder httpHeaders(Map httpHeaders);

    @Override
    WebSocketOptionsBuilder queryString(String queryString);

    @Override
    WebSocketOptionsBuilder serverPath(String serverPath);

    @Override
    WebSocketOptionsBuilder subprotocol(String subprotocol);
}
