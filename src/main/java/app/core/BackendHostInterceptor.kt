package app.core

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The hosts in the services' URLs are placeholders (*.example). When the setting `backend.url`
 * (a system property, e.g. http://127.0.0.1:8080) is given, requests to those hosts go to that
 * backend instead, keeping their paths and queries.
 */
class BackendHostInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val backend = System.getProperty(SETTING)?.toHttpUrl()
        if (backend == null || !request.url.host.endsWith(".example")) return chain.proceed(request)
        val url = request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val SETTING = "backend.url"
    }
}
