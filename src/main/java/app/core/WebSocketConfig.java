/*
 * WebSocket settings used for MQTT: query string, server path, handshake timeout, subprotocol and
 * HTTP headers. extend returns a builder for changing them, and the defaults are held as interface
 * constants.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public interface WebSocketConfig {

    String DEFAULT_QUERY_STRING = "";

    String DEFAULT_SERVER_PATH = defaultServerPath();

    /**
     * The value is in milliseconds, so 10000 means ten seconds.
     */
    int DEFAULT_HANDSHAKE_TIMEOUT_MS = 10000;

    String DEFAULT_MQTT_SUBPROTOCOL = "";

    /**
     * A single LinkedHashMap shared by every reference to this default; it keeps headers in
     * insertion order.
     */
    Map<String, String> DEFAULT_HTTP_HEADERS = new LinkedHashMap<>();

    static String defaultServerPath() {
        return "";
    }

    WebSocketConfigBuilder extend();

    String getQueryString();

    String getServerPath();

    int getHandshakeTimeoutMs();

    String getSubprotocol();

    Map<String, String> getHttpHeaders();
}
