package app.core;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;

import retrofit2.Call;

/**
 * OkHttp authenticator: after a 401 on a request that carried a token, runs TokenAuthenticator's
 * refresh steps (through TokenRefreshAuthenticatorAdapter) with the refresh call executed by
 * Retrofit, and retries with the new token.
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
        String token = tokenAuthenticator.getAccessToken();
        if (header != null && tokenAuthenticator.isAuthenticated() && token != null && !token.isEmpty()
                && !header.equals("Bearer " + token)) {
            // Another request refreshed the token meanwhile: retry with it.
            return response.request().newBuilder().header("Authorization", "Bearer " + token).build();
        }
        return new TokenRefreshAuthenticatorAdapter(tokenAuthenticator).authenticate(request -> {
            Call<ResponseBody> call = tokenAuthenticator.getRefreshTokenRequest();
            retrofit2.Response<ResponseBody> refreshResponse = call.execute();
            ResponseBody body = refreshResponse.isSuccessful() ? refreshResponse.body() : refreshResponse.errorBody();
            return refreshResponse.raw().newBuilder().body(body).build();
        }, response);
    }
}
