package app.galdeto.network.okhttp.interceptors.config

import org.chromium.net.CronetEngine

/**
 * HTTP cache kind of the Cronet engine; rawValue is the CronetEngine.Builder.HTTP_CACHE_* constant
 * handed to enableHttpCache.
 */
enum class HttpCacheMode(val rawValue: Int) {
    Disabled(CronetEngine.Builder.HTTP_CACHE_DISABLED),
    InMemory(CronetEngine.Builder.HTTP_CACHE_IN_MEMORY),
    DiskNoHttp(CronetEngine.Builder.HTTP_CACHE_DISK_NO_HTTP),
    Disk(CronetEngine.Builder.HTTP_CACHE_DISK),
}
