/*
 * Contract exposing a Retrofit call typed to a response, plus polling headers.
 */
package app.core;

import retrofit2.Call;

public interface LocationUpdateApi<R extends BaseResponse> {

    Call<R> getUpdateLocationRequest();

    void addHeader(PollingHeader... headers);

}
