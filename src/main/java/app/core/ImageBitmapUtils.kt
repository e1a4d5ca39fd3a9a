/*
 * Turns a Glide-loaded resource into a Compose ImageBitmap, choosing the conversion by request
 * type.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.skydoves.landscapist.glide.GlideRequestType

/**
 * The receiver must be of the type the request names, or the cast throws ClassCastException.
 */
fun Any?.toImageBitmap(glideRequestType: GlideRequestType): ImageBitmap =
    when (glideRequestType) {
        GlideRequestType.BITMAP -> (this as Bitmap).asImageBitmap()
        GlideRequestType.DRAWABLE -> (this as Drawable).toBitmap().asImageBitmap()
        GlideRequestType.GIF -> (this as GifDrawable).run {
            // Starts the GIF animation, then snapshots its current frame.
            start()
            toBitmap().asImageBitmap()
        }
    }
