package app.core

/** How a login method reaches the app */
enum class LoginType {
    SMS,
    WHATSAPP,
    MISSED_CALL,
}

/**
 * Registers the receivers that read the code for the OTP method the server chose (SMS retriever,
 * missed call, WhatsApp hand-shake) on the unit's router R.
 */
interface OtpRouterListener<R> {
    fun registerOtpRetrieverBroadcastListener(router: R, otpMethod: String?, missedCallEnabled: Boolean)

    fun onRequestPermissionsResult(router: R, requestCode: Int, permissions: Array<out String>, grantResults: IntArray?)

    /** Called once login succeeded; by default the OTP unit tells its parent (LOGIN_SUCCEED). */
    fun finish(router: R, loginType: LoginType, loginData: LoginData) {
        (router as? OtpRetrieverController)?.loginSucceeded()
    }
}

/**
 * A successful OTP login. accountManager stores the new tokens as the device account when
 * updateUserManager is called.
 */
class LoginData(
    val grant: GrantModelResponse,
    val phoneNumber: String,
    val hasAccount: Boolean = true,
) {
    val accountManager: LoginAccount? get() = LoginAccount(this)

    class LoginAccount(private val data: LoginData) {
        fun updateUserManager(): Boolean = BalyAccountManager.INSTANCE.createAccount(
            data.grant.email ?: data.phoneNumber, data.grant.accessToken, data.grant.refreshToken,
            data.grant.expiresIn.toString()
        )
    }
}
