/*
 * Fetches a Firebase App Check token, running the supplied initializer before the first fetch, and
 * turns any failure into a BalyAppCheckException. fetchToken is the entry point: it initializes if
 * needed, calls getAppCheckToken, and maps Play Integrity error codes to specific exception
 * subtypes, with every other error reported as UnknownError.
 */
package app.core

import android.content.Context
import app.galdeto.guardian.sdk.BalyAppCheckException
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.android.play.core.integrity.model.IntegrityErrorCode
import com.google.firebase.appcheck.FirebaseAppCheck
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.tasks.await

class FirebaseAppCheckClient(
    private val appCheckInitializer: AppCheckClientInitializer<Unit>
) : AppCheckClient {

    /**
     * Set only after initialize returns, so an initializer that throws is run again on the next
     * fetch.
     */
    private var initialized: Boolean = false

    internal suspend fun getAppCheckToken(): String {
        // Passing false lets Firebase return a cached token while it is still valid instead of
        // forcing a refresh.
        val token = FirebaseAppCheck.getInstance().getAppCheckToken(false).await()
        return token.token
    }

    private fun mapIntegrityServiceException(e: IntegrityServiceException): BalyAppCheckException {
        // Codes without a dedicated case fall to UnknownError, which still wraps the original
        // exception.
        return when (e.errorCode) {
            IntegrityErrorCode.API_NOT_AVAILABLE ->
                BalyAppCheckException.AppCheckApiNotAvailable(e)

            IntegrityErrorCode.PLAY_STORE_NOT_FOUND ->
                BalyAppCheckException.AppCheckPlatformNotFound(e)

            IntegrityErrorCode.NETWORK_ERROR ->
                BalyAppCheckException.NetworkError(e)

            IntegrityErrorCode.PLAY_STORE_ACCOUNT_NOT_FOUND ->
                BalyAppCheckException.AppCheckPlatformAccountNotFound(e)

            IntegrityErrorCode.CANNOT_BIND_TO_SERVICE ->
                BalyAppCheckException.CannotBindToAppCheckService(e)

            else ->
                BalyAppCheckException.UnknownError(e)
        }
    }

    override suspend fun fetchToken(context: Context): String = supervisorScope {
        try {
            if (!initialized) {
                appCheckInitializer.initialize(context)
                initialized = true
            }

            getAppCheckToken()
        } catch (error: Throwable) {
            throw if (error is IntegrityServiceException) {
                mapIntegrityServiceException(error)
            } else {
                BalyAppCheckException.UnknownError(error)
            }
        }
    }

    override suspend fun releaseResources() {
    }
}
