package app.core

import android.net.Uri
import android.os.Bundle

/**
 * A deep link the activity received: the raw link text, its parsed path and any extras of the
 * intent that carried it.
 */
open class DeepLink(val rawData: String, val extraData: Bundle? = null) {

    val uri: Uri? get() = runCatching { Uri.parse(rawData) }.getOrNull()

    /** The path of the link without leading slash, or the host for links like "scheme://host". */
    open val path: String? get() = uri?.let { it.path?.trimStart('/')?.ifEmpty { null } ?: it.host }
}
