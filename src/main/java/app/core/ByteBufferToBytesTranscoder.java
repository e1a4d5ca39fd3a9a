/*
 * Turns a decoded GIF resource into a byte-array resource. It reads the GifDrawable's ByteBuffer,
 * converts it with Glide's ByteBufferUtil.toBytes and wraps the result in a ByteArrayResource.
 */
package app.core;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public final class ByteBufferToBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    /**
     * The signature allows null, but the shown path always returns a new ByteArrayResource.
     */
    @Nullable
    @Override
    public Resource<byte[]> transcode(
            @NonNull Resource<GifDrawable> resource, @NonNull Options options) {
        GifDrawable gifData = resource.get();

        ByteBuffer byteBuffer = gifData.getBuffer();

        byte[] data = ByteBufferUtil.toBytes(byteBuffer);
        return new ByteArrayResource(data);
    }
}
