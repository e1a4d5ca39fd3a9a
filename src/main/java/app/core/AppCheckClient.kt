package app.core

import android.content.Context

/**
 * Device attestation client used by the OTP flow (Firebase App Check on Play devices, Huawei Safety
 * Detect otherwise). Failures reach callers as BalyAppCheckException.
 */
interface AppCheckClient {
    suspend fun fetchToken(context: Context): String

    suspend fun releaseResources()
}
