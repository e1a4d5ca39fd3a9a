/*
 * Converts Cronet response metadata into OkHttp values: getHeaders copies every header except
 * content-encoding and skips any that OkHttp rejects, and getProtocol maps the negotiated protocol
 * name.
 */
package app.core

import okhttp3.Headers
import okhttp3.Protocol

import org.chromium.net.UrlResponseInfo

fun getHeaders(urlResponseInfo: UrlResponseInfo?): Headers {
    val headersBuilder = Headers.Builder()
    urlResponseInfo?.allHeadersAsList?.forEach {
        val name = it.key
        val value = it.value
        try {
            if (!name.equals("content-encoding", ignoreCase = true)) headersBuilder.add(name, value)
        } catch (e: Exception) {
            // headers that OkHttp rejects are skipped
        }
    }
    return headersBuilder.build()
}

fun getProtocol(urlResponseInfo: UrlResponseInfo?): Protocol {
    val protocol = urlResponseInfo?.negotiatedProtocol?.lowercase()
    // Checks run in order on the lowercased name, so "h3" maps to QUIC before "h2" is tried,
    // "http/1.1" gives HTTP_1_1, and a null or unknown name falls back to HTTP_1_0.
    return when {
        protocol?.contains("quic") == true -> Protocol.QUIC
        protocol?.contains("h3") == true -> Protocol.QUIC
        protocol?.contains("spdy") == true -> Protocol.SPDY_3
        protocol?.contains("h2") == true -> Protocol.HTTP_2
        protocol?.contains("1.1") == true -> Protocol.HTTP_1_1
        else -> Protocol.HTTP_1_0
    }
}
