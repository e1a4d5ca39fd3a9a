/*
 * Turns Cronet's asynchronous callbacks into one blocking OkHttp Response. onResponseStarted
 * records status and headers, then starts reading. Each onReadCompleted appends a chunk to an
 * in-memory buffer and asks for the next one. onSucceeded, onFailed and onCanceled each open a
 * condition variable. The calling thread waits in waitForDone until then or until the timeout, and
 * gets either the built Response or the stored IOException.
 */
package app.core

import android.os.ConditionVariable
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.WritableByteChannel
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.chromium.net.CronetException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo

internal class CronetResponseCallback(
    // Original request
    private val originalRequest: Request,
    private val refCounter: RefCountedHolder<ByteBuffer>
) : UrlRequest.Callback() {

    /**
     * Counts redirects already followed. The limit check runs before this increases, so 21
     * redirects are followed and the 22nd is refused.
     */
    private var redirectCount = 0
    private var error: IOException? = null
    /**
     * A placeholder with code 0, so waitForDone always has a value to return. This matters if the
     * request is cancelled before any response starts.
     */
    private var response: Response = Response.Builder()
        .sentRequestAtMillis(System.currentTimeMillis())
        .request(originalRequest)
        .protocol(Protocol.HTTP_1_0)
        .code(0)
        .message("")
        .build()

    /**
     * Each terminal callback opens this, and waitForDone blocks on it.
     */
    private val doneCondition = ConditionVariable()
    private val responseBytes = ByteArrayOutputStream()
    /**
     * A channel over responseBytes, so chunks that arrive as ByteBuffers can be appended directly.
     */
    private val bodyChannel: WritableByteChannel = Channels.newChannel(responseBytes)

    /**
     * Cancelling sets no error here. waitForDone returns the current response unless a redirect
     * check already stored an error.
     */
    override fun onCanceled(request: UrlRequest?, info: UrlResponseInfo?) {
        doneCondition.open()
    }

    /**
     * CronetException is an IOException, so it can be stored and rethrown as is on the waiting
     * thread.
     */
    override fun onFailed(request: UrlRequest?, info: UrlResponseInfo?, error: CronetException?) {
        this.error = error
        doneCondition.open()
    }

    @Throws(Exception::class)
    override fun onReadCompleted(
        request: UrlRequest?,
        info: UrlResponseInfo?,
        byteBuffer: ByteBuffer?,
    ) {
        // Flip limits the buffer to the bytes just received, so only those are written. Clear then
        // readies it for the next read.
        byteBuffer?.flip()
        bodyChannel.write(byteBuffer)
        byteBuffer?.clear()
        // Asking for the next chunk into the same buffer keeps the loop going until Cronet reports
        // success.
        request?.read(byteBuffer)
    }

    override fun onRedirectReceived(
        request: UrlRequest?,
        info: UrlResponseInfo?,
        newLocationUrl: String?,
    ) {
        // With MAX_REDIRECTS at 20, the check first trips when redirectCount is 21.
        if (redirectCount > MAX_REDIRECTS) {
            error = IOException("Too many redirects")
            request!!.cancel()
            return
        }
        redirectCount++

        when {
            // Redirect is HTTPS to HTTP
            originalRequest.url.isHttps && newLocationUrl!!.startsWith("http://", ignoreCase = true) -> {
                // The error is stored before cancelling. onCanceled then opens the condition, and
                // waitForDone throws this message.
                error = IOException("Redirect from HTTPS to HTTP is not allowed")
                request!!.cancel()
            }
            // Redirect is HTTP to HTTPS
            !originalRequest.url.isHttps && newLocationUrl!!.startsWith("https://") -> {
                // Both this branch and the fallback follow the redirect. Only the HTTPS-to-HTTP
                // case is refused.
                request!!.followRedirect()
            }
            else -> request!!.followRedirect()
        }
    }

    override fun onResponseStarted(request: UrlRequest?, info: UrlResponseInfo?) {
        // Building on the current response keeps the sent time and original request. Status,
        // message and headers come from Cronet.
        val builder = response
            .newBuilder()
            .receivedResponseAtMillis(System.currentTimeMillis())
            .protocol(getProtocol(info))
        info?.let {
            builder.code(it.httpStatusCode)
            builder.message(it.httpStatusText)
            builder.headers(getHeaders(info))
        }
        this.response = builder.build()
        // The first read takes its buffer from refCounter.retain(). Later reads reuse whichever
        // buffer Cronet passes back.
        request?.read(refCounter.retain())
    }

    override fun onSucceeded(request: UrlRequest?, info: UrlResponseInfo?) {
        info?.apply {
            val headers = allHeaders
            // Try to get response content type
            var contentType = headers["content-type"]?.joinToString()
            if (contentType == null) {
                contentType = headers["content-type".lowercase(Locale.ROOT)]?.joinToString()
            }
            // With no content-type header, the body is labelled as UTF-8 plain text.
            val body = ResponseBody.create(
                (contentType ?: "text/plain; charset=\"utf-8\"").toMediaTypeOrNull(),
                responseBytes.toByteArray()
            )
            // The request is rebuilt with Cronet's final URL. After redirects, the response shows
            // where the body really came from.
            val newRequest = originalRequest.newBuilder()
                .url(info.url)
                .build()
            response = response.newBuilder().body(body).request(newRequest).build()
        }
        // This opens even when info is null. In that case no body is attached.
        doneCondition.open()
    }

    @Throws(IOException::class)
    fun waitForDone(timeout: Long): Response {
        // The timeout is in milliseconds. A false result means it ran out: the error is stored and
        // then thrown.
        if (doneCondition.block(timeout)) {
            error?.let { throw it }
        } else {
            error = IOException("Request timeout")
            throw error!!
        }
        return response
    }

    companion object {
        private const val MAX_REDIRECTS = 20
    }
}
