package app.core

/**
 * The JsonFieldName strings, not the property names, label each field, and they differ, as
 * requestDateTimeStamp under request_date. Timestamps and tookMs are Strings, so only responseCode
 * is numeric; header map values take any type.
 */
data class SendLogToNLCRequest(
    @JsonFieldName("request_url") val requestUrl: String,
    @JsonFieldName("request_payload") val requestPayload: String,
    @JsonFieldName("request_headers") val requestHeaders: Map<String,Any>,
    @JsonFieldName("request_date") val requestDateTimeStamp: String,
    @JsonFieldName("request_content_type") val requestContentType: String,
    @JsonFieldName("request_curl") val requestCurl: String,
    // Response Parameters
    @JsonFieldName("response_payload") val responsePayload: String,
    @JsonFieldName("response_headers") val responseHeaders: Map<String,Any>,
    @JsonFieldName("response_date") val responseDate: String,
    @JsonFieldName("response_tls_version") val responseTlsVersion: String,
    @JsonFieldName("response_code") val responseCode: Int,
    @JsonFieldName("response_content_type") val responseContentType: String,
    // Misc Parameters
    @JsonFieldName("http_method") val httpMethod: String,
    @JsonFieldName("took_ms") val tookMs: String,
    @JsonFieldName("protocol") val protocol: String,
    @JsonFieldName("error") val error: String,
    @JsonFieldName("yeager_base_url") val yeagerBaseURL: String,
)
