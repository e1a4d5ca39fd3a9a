package app.core

sealed class ImageSource2 {
    /**
     * showImage defaults to false, so a path alone does not display anything.
     */
    data class Uri(
        val imagePath: String?,
        val showImage: Boolean = false,
    ) : ImageSource2()
    
    data class Url(
        val glideUrl: GlideUrl?,
    ) : ImageSource2()
}
