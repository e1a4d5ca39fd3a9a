/*
 * Estimates how bright an image is. Transparent areas are flattened onto a solid color, and a
 * Palette is built from the result with that color passed to the exclusion filter. The dominant
 * swatch's luminance is returned. calculateLuminance moves this work onto the default dispatcher
 * through CalculateLuminanceContinuation.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;

public final class BitmapUtilsKt {
    /**
     * One Paint instance is shared by every replaceAlphaWithColor call.
     */
    public static final Paint paint = new Paint(2);

    public static final Double getLuminance(Bitmap bitmap, int color) {
        Palette generate = Palette.from(bitmap).clearFilters().addFilter(new ExcludeColorFilter(color)).generate();
        Intrinsics.checkNotNullExpressionValue(generate, "from(this)\n        .clea…te) }\n        .generate()");
        Palette.Swatch dominantSwatch = generate.getDominantSwatch();
        // This is null when the palette yields no dominant swatch, so callers must handle a
        // missing value.
        return dominantSwatch != null ? Double.valueOf(ColorUtils.calculateLuminance(dominantSwatch.getRgb())) : null;
    }

    public static final Bitmap replaceAlphaWithColor(Bitmap bitmap, int color) {
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        createBitmap.eraseColor(color);
        new Canvas(createBitmap).drawBitmap(bitmap, new Matrix(), paint);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "result");
        return createBitmap;
    }

    public static final Object calculateLuminance(Bitmap bitmap, Continuation2<? super Double> continuation2) {
        return CoroutineFacadeKt.withContext(DispatcherProvider.getDefault(), new CalculateLuminanceContinuation(bitmap, null), continuation2);
    }
}
