/*
 * Immutable pair of a web resource error and its request, which may be null.
 */
package app.core

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

import androidx.compose.runtime.Immutable

@Immutable
data class WebViewError(
    val request: WebResourceRequest?,
    val error: WebResourceError
)
