/*
 * Retrofit service with one call that takes a ServiceBuilder and returns a Call yielding the raw
 * ResponseBody.
 */
package app.core;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface TokenRefreshApi {

    Call<ResponseBody> refreshTokenRequest(ServiceBuilder body);
}
