package app.core

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

/** Glide URLs for images the server only serves to the signed-in driver. */
object GlideUrlHelper {
    fun getGlideUrl(url: String, authToken: String): GlideUrl =
        GlideUrl(url, LazyHeaders.Builder().addHeader("Authorization", "Bearer $authToken").build())
}
