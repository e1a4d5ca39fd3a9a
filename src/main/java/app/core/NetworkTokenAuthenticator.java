package app.core;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Source of the access token and of the refresh call, used by the network layer to add the
 * Authorization header and to refresh the token after a 401 (AuthTokenManager implements it).
 */
public interface NetworkTokenAuthenticator {
    String getAccessToken();

    boolean isAuthenticated();

    Call<ResponseBody> getRefreshTokenRequest();

    void onTokenRefreshed(String responseModel);

    void onRefreshTokenError(int statusCode);
}
