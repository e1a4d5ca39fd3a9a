package app.core

import android.content.res.Resources

/** Dp to pixel conversion with the system display density (no Context needed). */
object DimensionUtils {
    @JvmStatic
    fun convertDpToPixel(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
