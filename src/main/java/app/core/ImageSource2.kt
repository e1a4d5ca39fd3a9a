/*
 * Two image-source variants: a nullable local path with a showImage flag that defaults to false,
 * or a nullable Glide URL.
 */
package app.core

import com.bumptech.glide.load.model.GlideUrl

sealed class ImageSource2 {
    data class UriSource(
        val imagePath: String?,
        val showImage: Boolean = false,
    ) : ImageSource2()
    
    data class UrlSource(
        val glideUrl: GlideUrl?,
    ) : ImageSource2()
}
