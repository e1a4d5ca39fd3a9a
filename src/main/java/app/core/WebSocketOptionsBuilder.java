package app.core;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Common setters of the WebSocket transport settings, shared by WebSocketConfigBuilder and its nested stage. */
public interface WebSocketOptionsBuilder {
    WebSocketOptionsBuilder handshakeTimeout(long timeout, TimeUnit timeUnit);

    WebSocketOptionsBuilder httpHeaders(Map httpHeaders);

    WebSocketOptionsBuilder queryString(String queryString);

    WebSocketOptionsBuilder serverPath(String serverPath);

    WebSocketOptionsBuilder subprotocol(String subprotocol);
}
