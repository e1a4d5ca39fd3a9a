package app.core;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFileEncoder implements Encoder<ByteBuffer> {

    @Override
    public boolean encode(@NonNull ByteBuffer data, @NonNull File file, @NonNull DecodeOptions options) {
        try {
            ByteBufferUtil.toFile(data, file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
