/*
 * Gets a Huawei SafetyDetect client, starts its user detection and suspends until that finishes,
 * then returns the client on success or throws the task's exception to the caller.
 */
package app.core

import android.content.Context
import com.huawei.hms.support.api.safetydetect.SafetyDetect
import com.huawei.hms.support.api.safetydetect.SafetyDetectClient

internal class HuaweiSafetyDetectInitializer: AppCheckClientInitializer<SafetyDetectClient> {
    override suspend fun initialize(context: Context): SafetyDetectClient {
        val client: SafetyDetectClient = SafetyDetect.getClient(context)
        val sysResponse =
            client.initUserDetect()
        sysResponse.await()
        return when(sysResponse.isSuccessful) {
            true -> client
            false -> throw sysResponse.exception
        }
    }
}
