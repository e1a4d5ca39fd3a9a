/*
 * Connects the account manager to the network layer for token authentication. Reads of the access
 * token and signed-in state go straight to the account manager, and the refresh call is built from
 * a service builder obtained from the provider. A refresh response is parsed as JSON and its
 * tokens and expiry are written to the account manager, after which each registered listener
 * receives the new access token. A 401 on refresh clears the reporting user and removes the
 * account.
 */
package app.core;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class AuthTokenManager implements NetworkTokenAuthenticator, AuthRefreshTokenStreamer {

    public final BalyAccountManager accountManager;
    public final Provider<ServiceBuilder> networkServiceBuilder;
    public final TokenRefreshApi refreshTokenRequestBuilder;
    public final ReportConfig reportConfig;
    /**
     * Listeners are called in insertion order. addStream does not check for duplicates, and
     * removeStream drops only the first equal entry.
     */
    public final ArrayList<TokenRefreshListener> streams;

    public AuthTokenManager(BalyAccountManager balyAccountManager,
                            Provider<ServiceBuilder> networkServiceBuilder,
                            TokenRefreshApi refreshTokenRequestBuilder,
                            ChuckerCollector chuckerCollector,
                            ReportConfig reportConfig) {
        this.accountManager = balyAccountManager;
        this.networkServiceBuilder = networkServiceBuilder;
        this.refreshTokenRequestBuilder = refreshTokenRequestBuilder;
        this.reportConfig = reportConfig;
        this.streams = new ArrayList<>();
    }

    @Override
    public String getAccessToken() {
        return accountManager.savedAccessToken();
    }

    @Override
    public boolean isAuthenticated() {
        return accountManager.isUserAuthorized();
    }

    @Override
    public Call<ResponseBody> getRefreshTokenRequest() {
        // The builder is taken from the provider each time a refresh request is built, not once at
        // construction.
        ServiceBuilder networkServiceBuilder = this.networkServiceBuilder.get();
        return refreshTokenRequestBuilder.refreshTokenRequest(networkServiceBuilder);
    }

    @Override
    public void onTokenRefreshed(String responseModel) {
        // A new Gson instance parses the raw response body on every refresh, and a malformed body
        // makes fromJson throw before anything is stored.
        BalyGrantResponseModel grantResponse = new Gson().fromJson(responseModel, BalyGrantResponseModel.class);

        accountManager.setCachedAccessToken(grantResponse.getAccessToken());
        // A missing refresh token is stored as an empty string instead of null.
        accountManager.setRefreshToken(grantResponse.getRefreshToken() == null ? "" : grantResponse.getRefreshToken());
        accountManager.invalidateAuthToken(grantResponse.getAccessToken());

        // String concatenation turns the expires-in value into text, so 3600 is stored as "3600".
        String tokenExpiresIn = "" + grantResponse.getExpiresIn();
        accountManager.setExpiredAt(tokenExpiresIn);

        // Listeners run only after all the account-manager writes above have been issued.
        for (TokenRefreshListener t : streams) {
            t.tokenRefreshed(grantResponse.getAccessToken());
        }
    }

    @Override
    public void onRefreshTokenError(int statusCode) {
        // 401: the refresh token was rejected, so the user is signed out
        if (statusCode == 401) {
            // The reporting user is cleared before the account is removed. Any status other than
            // 401 leaves both untouched.
            reportConfig.clearUser();
            accountManager.removeAccount();
        }
    }

    @Override
    public void addStream(TokenRefreshListener stream) {
        streams.add(stream);
    }

    @Override
    public void removeStream(TokenRefreshListener stream) {
        streams.remove(stream);
    }

}
