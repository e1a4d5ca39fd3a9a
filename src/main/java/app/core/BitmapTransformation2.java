/*
 * Contract that maps a source Bitmap to a result Bitmap and names the mapping with a string key.
 */
package app.core;

import android.graphics.Bitmap;

public interface BitmapTransformation2 {

    Bitmap transform(Bitmap source);

    String key();
}
