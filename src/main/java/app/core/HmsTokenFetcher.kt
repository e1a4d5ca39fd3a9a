package app.core

import com.huawei.hms.aaid.HmsInstanceId

/**
 * Fetches the HMS push token for [provider] (run by its TokenRunnerHandler off the main thread)
 * and posts the result to the provider's main-thread handler; the token may be null.
 * The HmsTokenProvider branch of ActionRunnable, on its own.
 */
class HmsTokenFetcher(
    private val provider: HmsTokenProvider,
    private val onSuccess: (String?) -> Unit,
    private val onFailure: ((Throwable) -> Unit)?,
) : Runnable {
    override fun run() {
        try {
            val token = HmsInstanceId.getInstance(provider.application).getToken(provider.appToken, "HCM")
            provider.handler.post { onSuccess(token) }
        } catch (ex: Exception) {
            provider.handler.post { onFailure?.invoke(ex) }
        }
    }
}
