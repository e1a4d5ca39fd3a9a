package app.core;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;

import retrofit2.Call;

/**
 * OkHttp authenticator: after a 401 on a request that carried a token, runs the refresh call,
 * hands the body to the token source and retries with the new token.
 */
public final class ClientAuthenticator implements okhttp3.Authenticator {
    private final NetworkTokenAuthenticator tokenAuthenticator;

    public ClientAuthenticator(NetworkTokenAuthenticator tokenAuthenticator) {
        this.tokenAuthenticator = tokenAuthenticator;
    }

    public NetworkTokenAuthenticator getTokenAuthenticator$library() {
        return tokenAuthenticator;
    }

    @Override
    public synchronized Request authenticate(Route route, Response response) throws IOException {
        String header = response.request().header("Authorization");
        if (header == null || header.isEmpty()) {
            return null;
        }
        if (!tokenAuthenticator.isAuthenticated()) {
            tokenAuthenticator.onRefreshTokenError(401);
            return null;
        }
        String token = tokenAuthenticator.getAccessToken();
        if (token != null && !token.isEmpty() && !header.equals("Bearer " + token)) {
            // Another request refreshed the token meanwhile: retry with it.
            return response.request().newBuilder().header("Authorization", "Bearer " + token).build();
        }
        Call<ResponseBody> call = tokenAuthenticator.getRefreshTokenRequest();
        if (call == null) {
            return null;
        }
        retrofit2.Response<ResponseBody> refreshResponse = call.execute();
        ResponseBody body = refreshResponse.body();
        if (!refreshResponse.isSuccessful() || body == null) {
            tokenAuthenticator.onRefreshTokenError(refreshResponse.code());
            return null;
        }
        tokenAuthenticator.onTokenRefreshed(body.string());
        Request.Builder builder = response.request().newBuilder().removeHeader("Authorization");
        String newToken = tokenAuthenticator.getAccessToken();
        if (newToken != null && !newToken.trim().isEmpty()) {
            builder.addHeader("Authorization", "Bearer " + newToken);
        }
        return builder.build();
    }
}
