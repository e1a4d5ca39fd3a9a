/*
 * Singleton front for the shared AuthClient that keeps a static copy of the access token. Every
 * call fetches AuthClient.getInstance() again and delegates to it. createAccount and
 * setCachedAccessToken write the token copy directly. savedAccessToken fills the copy from the
 * client on first need, so later reads skip the client until the copy is replaced.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class BalyAccountManager {

    public static final BalyAccountManager INSTANCE = new BalyAccountManager();
    /**
     * Static, so it is shared by every caller; null means not loaded yet and makes
     * savedAccessToken ask the client.
     */
    public static String cachedAccessToken;

    private BalyAccountManager() {
    }

    /**
     * Looks the instance up on every call rather than holding it; a null instance fails here at
     * once, with the message naming getInstance(...).
     */
    public static AuthClient getAuthClient() {
        AuthClient authClient = AuthClient.getInstance();
        Intrinsics.checkNotNullExpressionValue(authClient, "getInstance(...)");
        return authClient;
    }

    /**
     * The token is cached before the client is asked, so it stays cached even when createAccount
     * returns false.
     */
    public final boolean createAccount(String phoneNumber, String authToken, String refreshToken, String expiredAt) {
        cachedAccessToken = authToken;
        return getAuthClient().createAccount(phoneNumber, authToken, refreshToken, expiredAt);
    }

    public final void getAuthToken(AuthClient.OnTokenReceiveListener onTokenReceiveListener) {
        Intrinsics.checkNotNullParameter(onTokenReceiveListener, "onTokenReceiveListener");
        getAuthClient().getAuthToken(onTokenReceiveListener);
    }

    public final String getAuthToken() {
        return getAuthClient().getAuthToken();
    }

    public final String getCachedAccessToken() {
        return cachedAccessToken;
    }

    public final String getRefreshToken() {
        return getAuthClient().getRefreshToken();
    }

    public final void initDefault(AuthClient authClient) {
        AuthClient.initDefault(authClient);
    }

    public final void invalidateAuthToken(String token) {
        getAuthClient().invalidateAuthToken(token);
    }

    public final boolean isUserAuthorized() {
        return getAuthClient().isUserAuthorized();
    }

    public final void release() {
        AuthClient.release();
    }

    public final void removeAccount() {
        getAuthClient().removeAccount();
    }

    /**
     * Lazy read: the client is asked only while the cache is null, so if the client returns null
     * the next call asks again.
     */
    public final String savedAccessToken() {
        if (cachedAccessToken == null) {
            cachedAccessToken = getAuthClient().getAuthToken();
        }
        return cachedAccessToken;
    }

    public final void setCachedAccessToken(String str) {
        cachedAccessToken = str;
    }

    public final void setExpiredAt(String expiredAt) {
        getAuthClient().setExpiredAt(expiredAt);
    }

    public final void setRefreshToken(String refreshToken) {
        getAuthClient().setRefreshToken(refreshToken);
    }
}
