/*
 * Lets Glide load SVG images. Raw InputStream data is decoded into an SVG, and the SVG is then
 * transcoded into a PictureBackedDrawable.
 */
package cab.snapp.driver.imageloader

import android.content.Context
import com.bumptech.glide.module.AppGlideModule
import app.core.PictureBackedDrawable
import core.SvgDrawableTranscoder
import core.SvgStreamDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.caverock.androidsvg.SVG
import java.io.InputStream

class SvgGlideModule : AppGlideModule() {
    /**
     * The decoder is appended, so decoders registered earlier for InputStream keep priority.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(SVG::class.java, PictureBackedDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgStreamDecoder())
    }

    /**
     * Turns off Glide's scan of the manifest for older module declarations.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
