/*
 * Lets code that speaks to TokenAuthenticator use a NetworkTokenAuthenticator. The refresh request
 * is read from a Retrofit Call without sending it, and the refresh outcome, a response body or an
 * error code, is handed straight back.
 */
package app.core;

import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts NetworkTokenAuthenticator to TokenAuthenticator. Each method forwards to it, with
 * null checks added on the way.
 */
public final class TokenRefreshAuthenticatorAdapter extends TokenAuthenticator {
    public final NetworkTokenAuthenticator authenticator;

    public TokenRefreshAuthenticatorAdapter(NetworkTokenAuthenticator balyNetworkTokenAuthenticator) {
        super();
        Intrinsics.checkNotNullParameter(balyNetworkTokenAuthenticator, "balyNetworkTokenAuthenticator");
        this.authenticator = balyNetworkTokenAuthenticator;
    }

    @Override
    public String getAccessToken() {
        return authenticator.getAccessToken();
    }

    @Override
    public Request getTokenRefreshRequest() {
        // Retrofit's Call.request() gives the OkHttp Request the call would send, without
        // executing it. A null Call fails at the checkNotNull below.
        Call<ResponseBody> refreshTokenRequest = authenticator.getRefreshTokenRequest();
        Intrinsics.checkNotNull(refreshTokenRequest);
        Request request = refreshTokenRequest.request();
        Intrinsics.checkNotNullExpressionValue(request, "request(...)");
        return request;
    }

    @Override
    public boolean isAuthenticated() {
        return authenticator.isAuthenticated();
    }

    @Override
    public void onRefreshTokenError(int i) {
        // The error code is passed on unchanged.
        authenticator.onRefreshTokenError(i);
    }

    @Override
    public void onRefreshTokenSucceed(String body) {
        // A null body throws here and never reaches onTokenRefreshed.
        Intrinsics.checkNotNullParameter(body, "body");
        authenticator.onTokenRefreshed(body);
    }
}
