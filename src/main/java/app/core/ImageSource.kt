/*
 * Models where an image comes from: nowhere, a nullable local path, or a nullable GlideUrl.
 */
package app.core

import com.bumptech.glide.load.model.GlideUrl

sealed class ImageSource {
    object Empty : ImageSource()
    data class Uri(val imagePath: String?) : ImageSource()
    data class Url(val glideUrl: GlideUrl?) : ImageSource()
}
