package app.core;

import androidx.annotation.NonNull;

import java.io.File;

public final class DataCacheWriter<DataType> implements DiskCache.Writer2 {

    public final DataEncoder<DataType> encoder;
    public final DataType data;
    public final DecodeOptions options;

    public DataCacheWriter(DataEncoder<DataType> encoder, DataType data, DecodeOptions options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }


    /**
     * Delegates entirely to the encoder with the stored options and returns its boolean result
     * unchanged.
     */
    @Override
    public boolean write(@NonNull File f) {
        return encoder.encode(data, f, options);
    }
}
