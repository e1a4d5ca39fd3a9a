/*
 * Copies an input stream into a file through a buffer borrowed from a byte array pool. It returns
 * true when the whole stream was written and false when an I/O error stopped the copy.
 */
package app.core;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class InputStreamEncoder implements Encoder<InputStream> {
    public final ArrayPool bytePool;

    public InputStreamEncoder(ArrayPool byteArrayPool) {
        this.bytePool = byteArrayPool;
    }

    @Override // app.core.ResourceEncoder
    public boolean encode(@NonNull InputStream data, @NonNull File file, @NonNull Options options) {
        // Borrows a 65536-byte buffer from the pool. Every exit path below hands it back with put.
        byte[] buffer = this.bytePool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Each pass reads up to the buffer size and writes only the count read, so a short
            // final read of 100 bytes writes just those 100.
            while (true) {
                int read = data.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
        } catch (IOException e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            this.bytePool.put(buffer);
            return success;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            this.bytePool.put(buffer);
            throw th;
        }
        try {
            outputStream.close();
        } catch (IOException ignored) {
        }
        this.bytePool.put(buffer);
        return true;
    }
}
