package core

import app.core.PictureBackedDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

/** Renders a decoded SVG into a picture and wraps it as a drawable (registered by SvgGlideModule). */
class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureBackedDrawable> {
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureBackedDrawable> =
        SimpleResource(PictureBackedDrawable(toTranscode.get().renderToPicture()))
}
