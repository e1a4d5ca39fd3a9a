/*
 * Fetches an app-check token through a SafetyDetectClient that is created on first use, and turns
 * failures into BalyAppCheckException types. fetchToken gets the client, which is cached in a
 * field after the first initializer call, then runs user detection for appId and returns the
 * response token. An ApiException is mapped to an exception subtype by its status code, and any
 * other throwable becomes UnknownError. releaseResources shuts down user detection and clears the
 * cached client only if that succeeds, so a later fetchToken builds a new client.
 */
package app.core

import android.content.Context
import app.galdeto.guardian.sdk.BalyAppCheckException
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.api.safetydetect.SafetyDetectClient
import kotlinx.coroutines.supervisorScope

class HuaweiAppCheckClient(
    private val appId: String,
    private val appCheckInitializer: AppCheckClientInitializer<SafetyDetectClient>
) : AppCheckClient {
    private var safetyDetectClient: SafetyDetectClient? = null

    /**
     * Reuses the cached client, so the initializer runs only while the field is null, either right
     * after construction or after a successful release.
     */
    private suspend fun getSafetyDetectClient(context: Context): SafetyDetectClient {
        if (safetyDetectClient != null) {
            return safetyDetectClient!!
        }

        safetyDetectClient = appCheckInitializer.initialize(context)
        return safetyDetectClient!!
    }

    @Throws(ApiException::class)
    private suspend fun getAppCheckToken(client: SafetyDetectClient, appId: String): String {
        val response = client.userDetection(appId).await()
        return response.responseToken
    }

    // Maps Huawei service status codes to the SDK's exception types
    private fun mapIntegrityServiceException(exception: ApiException): BalyAppCheckException {
        return when (exception.statusCode) {
            907135003 -> {
                BalyAppCheckException.AppCheckPlatformNotFound(exception)
            }
            5 -> {
                BalyAppCheckException.AppCheckPlatformInvalidAccount(exception)
            }
            4 -> {
                BalyAppCheckException.AppCheckPlatformAccountNotFound(exception)
            }
            19002 -> {
                BalyAppCheckException.NetworkError(exception)
            }
            15 -> {
                BalyAppCheckException.AppCheckTimeout(exception)
            }
            19801 -> {
                BalyAppCheckException.AppCheckTimeout(exception)
            }
            7 -> {
                BalyAppCheckException.NetworkError(exception)
            }
            else -> {
                BalyAppCheckException.UnknownError(exception)
            }
        }
    }

    override suspend fun fetchToken(context: Context): String = supervisorScope {
        try {
            val client = getSafetyDetectClient(context)
            getAppCheckToken(client, appId)
        } catch (exception: Throwable) {
            // Both branches throw, so callers only see BalyAppCheckException subtypes, and this
            // includes failures raised by the initializer.
            throw if (exception is ApiException) {
                mapIntegrityServiceException(exception)
            } else {
                BalyAppCheckException.UnknownError(exception)
            }
        }
    }

    override suspend fun releaseResources() {
        if (safetyDetectClient == null) {
            return
        }
        val task = safetyDetectClient!!.shutdownUserDetect()
        task.await()
        // If shutdown fails, the cached client is kept and the task's exception is rethrown, so
        // the release can be tried again.
        if (task.isSuccessful) {
            safetyDetectClient = null
        } else {
            throw task.exception
        }
    }

    companion object
}
