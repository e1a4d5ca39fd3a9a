package app.core

import com.google.gson.Gson
import io.reactivex.subjects.PublishSubject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Watches responses for the backend's refusal of this app build (HTTP 426, Upgrade Required) and
 * tells the root unit through fakeAppStatus, with the server's "message" text, so it can show the
 * fake-app dialog. The response itself is passed on unchanged.
 */
class AppInterceptor(
    private val gson: Gson,
    private val fakeAppStatus: PublishSubject<FakeAppStatus>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == FAKE_APP_STATUS_CODE) {
            // peekBody leaves the original body readable for the caller.
            val message = try {
                gson.fromJson(response.peekBody(MAX_PEEK_BYTES).string(), ErrorResponse::class.java)?.errorMessage
            } catch (e: Exception) {
                null
            }
            fakeAppStatus.onNext(FakeAppStatus(message))
        }
        return response
    }

    private companion object {
        const val FAKE_APP_STATUS_CODE = 426
        const val MAX_PEEK_BYTES = 64L * 1024
    }
}
