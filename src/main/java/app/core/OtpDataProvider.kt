/*
 * Makes the network calls for OTP sign-in: it builds the extra-method list, requests OTP codes
 * with attestation headers, and logs in. requestOtp feeds getOtpExtraMethods into requestOtpCode.
 * The Result-returning wrappers turn thrown errors into failures.
 */
package app.core

import android.app.Application
import android.content.Context
import cab.snapp.driver.auth.units.otp.network.BalyNetworkAuthService
import cab.snapp.driver.auth.units.otp.whatsapp.enums.WAClientType
import javax.inject.Inject
import retrofit2.Response

class OtpDataProvider @Inject constructor(
    private val context: Context
) : BaseDataProvider() {

    @Inject
    lateinit var authApi: BalyNetworkAuthService

    @Inject
    lateinit var otpAttestation: OtpAttestation

    /**
     * Entries last as long as this instance, and because this is a set, adding the same method
     * twice keeps one entry.
     */
    private val extraMethods = mutableSetOf<String>()

    fun addOtpExtraMethod(extraMethod: String) {
        extraMethods.add(extraMethod)
    }

    fun getOtpExtraMethods(): List<String> {
        val appContext = context.applicationContext as Application
        // If any package name from WAClientType.getPackageNames() is installed, the fixed extra
        // method string is added to the shared set. It stays there even if a later check finds
        // nothing installed.
        val whatsappInstalled = WAClientType.getPackageNames().any { packageName ->
            PackageUtils.isPackageInstalled(appContext, packageName)
        }
        if (whatsappInstalled) {
            extraMethods.add("whatsapp")
        }
        return extraMethods.toList()
    }

    suspend fun requestLogin(
        cellphone: String,
        password: String,
        grantType: String
    ): GrantModelResponse {
        return withDispatcherAndErrorHandler {
            authApi.login(LoginRequest(cellphone, password, grantType, ClientCredentials.clientId, ClientCredentials.clientSecret))
        }
    }

    suspend fun requestOtpCode(
        cellphone: String,
        postAttestToken: String?,
        extraMethods: List<String>
    ): Response<OtpResponse> {
        val request = OtpCodeRequest(cellphone, extraMethods, otpAttestation)
        // Dev builds send a fixed token; otherwise a null token becomes an empty header value.
        val attestToken = if (EnvironmentConfig.isDevVersion) {
            "valid-attest-test-token"
        } else {
            postAttestToken ?: ""
        }
        return withDispatcherAndErrorHandler {
            authApi.getOTPv3(
                request,
                mapOf(
                    "X-Attest-Token" to attestToken,
                    "X-User-Access-Hash" to cellphone.md5()
                )
            )
        }
    }

    /** The calls OtpInteractor makes: an OTP request with the app-check token, then login with the code. */
    suspend fun requestOtp(cellphone: String, appCheckToken: String?): Result<OtpResponse> = runCatching {
        // A response with a null body is thrown as HttpException, and runCatching returns that as
        // a failure.
        requestOtpCode(cellphone, appCheckToken, getOtpExtraMethods()).let { it.body() ?: throw retrofit2.HttpException(it) }
    }

    /**
     * The OTP code is passed as the password and the method as the grant type to the
     * three-argument requestLogin.
     */
    suspend fun requestLogin(cellphone: String, otpCode: String, otpMethod: String, appCheckToken: String?): Result<LoginData> =
        runCatching { LoginData(requestLogin(cellphone, otpCode, otpMethod), cellphone) }

    companion object
}
