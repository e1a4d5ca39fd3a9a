/*
 * Bitmap pool contract: fetch by size and config or get null, store, measure, describe for
 * logging, and remove the last entry.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface LruPoolStrategy {
    @Nullable
    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    int getSize(Bitmap bitmap);

    String logBitmap(int width, int height, Bitmap.Config config);

    String logBitmap(Bitmap bitmap);

    @Nullable
    Bitmap removeLast();
}
