package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/** An interface for a pool that allows users to reuse {@link Bitmap} objects. */
public interface BitmapPool {
	
	long getMaxSize();
	
	void put(Bitmap bitmap);
	
	/**
	 * Both getters are declared non-null, so callers need no null fallback.
	 */
	@NonNull
	Bitmap get(int width, int height, Bitmap.Config config);
	
	@NonNull
	Bitmap getDirty(int width, int height, Bitmap.Config config);
	
	void clearMemory();
	
	void trimMemory(int level);
	
	void setSizeMultiplier(float sizeMultiplier);
}
