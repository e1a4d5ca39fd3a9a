/*
 * Delegates every HttpRequestInfo member to the wrapped transaction except two: the formatted URL,
 * rewritten to the real host named in the Client-Buddy-Host header, and the parsed headers, which
 * drop that header.
 */
package app.core

class BuddyHostCurlTransaction(private val transaction: HttpRequestInfo) : HttpRequestInfo by transaction {

    companion object {
        const val CLIENT_BUDDY_HOST_HEADER = "Client-Buddy-Host"
    }

    override fun getFormattedUrl(encode: Boolean): String {
        val actualFormattedUrl = transaction.getFormattedUrl(encode)
        val buddyHost = NetworkConfig.BUDDY_URL
        if (buddyHost.isNullOrBlank()) return actualFormattedUrl
        if (!actualFormattedUrl.startsWith(buddyHost)) return actualFormattedUrl
        val realHost = transaction.parsedRequestHeaders
            ?.firstOrNull { it.name == CLIENT_BUDDY_HOST_HEADER }
            ?.value
            ?: return actualFormattedUrl
        val workerHostRemovedUrl = actualFormattedUrl.removePrefix(NetworkConfig.BUDDY_URL)
        return realHost + workerHostRemovedUrl
    }

    override fun getParsedRequestHeaders(): List<HttpHeader>? =
        transaction.parsedRequestHeaders?.filterNot { header ->
            header.name == CLIENT_BUDDY_HOST_HEADER
        }
}
