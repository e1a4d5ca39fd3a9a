package app.core

import app.core.GlideUrl

/**
 * Empty means no image, while Uri and Url can still carry null.
 */
internal sealed class ImageSource {
    object Empty : ImageSource()
    data class Uri(val imagePath: String?) : ImageSource()
    data class Url(val glideUrl: GlideUrl?) : ImageSource()
}
