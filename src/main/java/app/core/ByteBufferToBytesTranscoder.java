package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public final class ByteBufferToBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transcode(
            @NonNull Resource<GifDrawable> resource, @NonNull DecodeOptions options) {
        // This always returns a non-null resource despite the Nullable annotation.
        GifDrawable gifData = resource.get();

        ByteBuffer byteBuffer = gifData.getBuffer();

        // The bytes come from the drawable's buffer, not from its drawn frames.
        byte[] data = ByteBufferUtils.toBytes(byteBuffer);
        return new ByteArrayResource(data);
    }
}
