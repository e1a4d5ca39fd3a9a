/*
 * Supplies a Bitmap on demand from the Resources the caller passes in.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap getBitmap(Resources resources);
}
