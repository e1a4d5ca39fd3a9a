/*
 * Glide encoder that writes a ByteBuffer to a file through ByteBufferUtil.toFile. An IOException
 * is caught and turned into false, so callers see a failure only through the return value.
 */
package app.core;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFileEncoder implements Encoder<ByteBuffer> {

    @Override
    public boolean encode(@NonNull ByteBuffer data, @NonNull File file, @NonNull Options options) {
        try {
            ByteBufferUtil.toFile(data, file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
