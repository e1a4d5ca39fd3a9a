/*
 * Requests an OTP and feeds the answer into the interactor: it gets an app-check token, sends it
 * with the phone number, then applies a response that has a method. Failed responses, a missing
 * method and thrown exceptions all reach otpError, but only thrown exceptions make the Result
 * fail.
 */
package app.core

import okhttp3.Headers

public suspend fun OtpInteractor.requestOtpSuspend(
    phoneNumber: String,
    previousPhone: String,
    resend: Boolean
): Result<Unit> = runCatching {
    val appCheckToken = getAppCheckToken()
    dataProvider.requestOtpCode(phoneNumber, appCheckToken, dataProvider.otpExtraMethods).let { response ->
        if (response.isSuccessful) {
            val headers: Headers = response.headers()
            // With auto-fill off, verifyCode keeps whatever value it held before.
            if (dynamicEndpointsManager.getAutoFillOtpState()) {
                verifyCode = headers["X-Verify-Code"]
            }
            val res: OtpResponse? = response.body()
            if (res?.method == null) {
                otpError(NullPointerException("Method is null"))
            } else {
                otpTimeManager.resetTimeIfPhoneOrResponseChanged(previousPhone, res)
                applyOtpResponse(res, previousPhone, resend)
            }
        } else {
            otpError(Throwable(response.message()))
        }
    }
}.onFailure { otpError(it) }
