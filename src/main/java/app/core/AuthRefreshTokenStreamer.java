package app.core;

/**
 * Keeps the listeners told of each new access token after a refresh (AuthTokenManager implements
 * it; AuthRefreshController registers a stream per coroutine scope).
 */
public interface AuthRefreshTokenStreamer {
    void addStream(TokenRefreshListener stream);

    void removeStream(TokenRefreshListener stream);
}
