/*
 * Splits the memory cache's free space plus the bitmap pool's maximum size among PreFillSpecs by
 * weight. Each share becomes a bitmap count, and the counts go into a PreFillQueue for a
 * PreFillRunner handed to BitmapUtils.postOnUiThread. Every preFill call cancels the runner held
 * in current before replacing it, so only the latest request keeps going.
 */
package app.core;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DecodeFormat;

import java.util.HashMap;

public final class BitmapPreFiller {
    public final BitmapPool bitmapPool;
    public final MemoryCache memoryCache;
    /**
     * Latest runner started by preFill, kept so that the next call can cancel it.
     */
    public PreFillRunner current;
    public final DecodeFormat defaultFormat;

    public BitmapPreFiller(MemoryCache memoryCache, BitmapPool bitmapPool, DecodeFormat decodeFormat) {
        this.memoryCache = memoryCache;
        this.bitmapPool = bitmapPool;
        this.defaultFormat = decodeFormat;
    }

    public void preFill(PreFillSpec.Builder... builderArr) {
        PreFillRunner preFillRunner = this.current;
        if (preFillRunner != null) {
            preFillRunner.cancel();
        }
        PreFillSpec[] preFillSpecArr = new PreFillSpec[builderArr.length];
        for (int i = 0; i < builderArr.length; i++) {
            PreFillSpec.Builder builder = builderArr[i];
            // A builder without a config takes one from defaultFormat: PREFER_ARGB_8888 gives
            // ARGB_8888 and any other format gives RGB_565. The caller's builder object is the one
            // changed.
            if (builder.config == null) {
                builder.setConfig(this.defaultFormat == DecodeFormat.PREFER_ARGB_8888 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            }
            Bitmap.Config config = builder.config;
            preFillSpecArr[i] = new PreFillSpec(builder.width, builder.height, config, builder.weight);
        }
        long maxSize = this.memoryCache.getMaxSize() - this.memoryCache.getCurrentSize();
        // Total byte budget: free cache space plus the pool's whole maximum size.
        long maxSize2 = this.bitmapPool.getMaxSize() + maxSize;
        int i3 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < preFillSpecArr.length; i5++) {
            i4 += preFillSpecArr[i5].weight;
        }
        // Bytes per weight unit. Example: a 40,000,000-byte budget with weights 1 and 3 gives
        // 10,000,000 per unit, so the weight-3 spec gets 30,000,000 bytes; at 4,000,000 bytes per
        // bitmap, the integer division on the next step yields 7 bitmaps.
        float f = ((float) maxSize2) / i4;
        HashMap<PreFillSpec, Integer> hashMap = new HashMap<>();
        while (i3 < preFillSpecArr.length) {
            PreFillSpec preFillSpec = preFillSpecArr[i3];
            int round = Math.round(f * preFillSpec.weight) / BitmapUtils.getBitmapByteSize(preFillSpec.width, preFillSpec.height, preFillSpec.config);
            hashMap.put(preFillSpec, round);
            i3++;
        }
        PreFillQueue preFillQueue = new PreFillQueue(hashMap);
        PreFillRunner preFillRunner2 = new PreFillRunner(this.bitmapPool, this.memoryCache, preFillQueue);
        this.current = preFillRunner2;
        BitmapUtils.postOnUiThread(preFillRunner2);
    }
}
