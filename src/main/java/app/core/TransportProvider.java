package app.core;

public final class TransportProvider {
    static {
        // Reads the default server path; the value is not used.
        String serverPath = WebSocketConfig.DEFAULT_SERVER_PATH;
    }

    /**
     * Each call returns a new builder, so callers never share configuration.
     */
    public static WebSocketConfigBuilder createTransport() {
        return new TransportImpl.Builder();
    }
}
