/*
 * Callback that is handed the new token string after a refresh.
 */
package app.core;

public interface TokenRefreshListener {
    void tokenRefreshed(String newToken);
}
