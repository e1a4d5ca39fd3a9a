/*
 * Adapts an Encoder to the DiskCache.Writer callback. It keeps the data and Options given at
 * construction, and when the cache supplies a target file it encodes that data into the file.
 */
package app.core;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

import java.io.File;

public final class DataCacheWriter<DataType> implements DiskCache.Writer {

    public final Encoder<DataType> encoder;
    public final DataType data;
    public final Options options;

    public DataCacheWriter(Encoder<DataType> encoder, DataType data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }


    @Override
    public boolean write(@NonNull File f) {
        // The encoder's boolean is returned unchanged, so the disk cache learns directly whether
        // writing the file succeeded.
        return encoder.encode(data, f, options);
    }
}
