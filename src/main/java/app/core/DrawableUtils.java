package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

@SuppressWarnings("unused")
@StabilityInferred(parameters = 1)
public final class DrawableUtils {
	
	public static final DrawableUtils INSTANCE = new DrawableUtils();
	
	private DrawableUtils() {
	}
	
	/**
	 * Returns null when context is null, a size is not positive, the id is 0, or the drawable
	 * cannot be loaded. Bitmap drawables are scaled, and anything else is drawn onto a new
	 * ARGB_8888 canvas.
	 */
	public final Bitmap drawableToBitmap(Context context, int width, int height, int drawableId) {
		Bitmap bitmap = null;
		
		// Check if the context is not null, width and height are positive, and drawableId is valid
		if (context != null && width > 0 && height > 0 && drawableId != 0) {
			// Get the drawable using AppCompatResources to support both vector and raster drawables
			Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
			if (drawable != null) {
				try {
					// Handle different types of drawables
					if (drawable instanceof BitmapDrawable) {
						// A null or zero-height bitmap falls through to the canvas path, which
						// overwrites this variable.
						bitmap = ((BitmapDrawable) drawable).getBitmap();
						// Check if the bitmap is not null and has a positive height
						if (bitmap != null && bitmap.getHeight() > 0) {
							// Scale the bitmap to the specified width and height
							Matrix matrix = new Matrix();
							// The 1f forces float division. A 200x100 source at width 100 and
							// height 50 scales by 0.5 on both axes.
							matrix.postScale((1f * width) / bitmap.getWidth(), (1f * height) / bitmap.getHeight());
							// Create a new scaled bitmap using the matrix
							return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
						}
					}
					// Create a bitmap with the specified width and height
					bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
					// Create a canvas with the bitmap
					Canvas canvas = new Canvas(bitmap);
					// Set the bounds of the drawable to match the canvas
					drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
					// Draw the drawable on the canvas
					drawable.draw(canvas);
				} catch (Exception e) {
					// Ignore exceptions
				}
			}
		}
		// Return the created bitmap
		return bitmap;
	}
	
	/**
	 * -1 is returned without a context. As an ARGB int that is opaque white.
	 */
	public final int getColor(Context context, @ColorRes int colorResId) {
		return context != null
			? ContextCompat.getColor(context, colorResId)
			: -1;
	}
	
	/**
	 * Bounds are relative to the text origin at the baseline. Null text gives an empty rect.
	 */
	public final Rect measureText(String text, float textSize) {
		if (text != null) {
			Paint paint = new Paint();
			Rect bounds = new Rect();
			paint.setTextSize(textSize);
			paint.getTextBounds(text, 0, text.length(), bounds);
			paint.reset();
			return bounds;
		} else {
			return new Rect(0, 0, 0, 0);
		}
	}
}
