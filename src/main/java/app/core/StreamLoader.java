package app.core;

import java.io.IOException;
import java.io.InputStream;

/** Holder of the callback type that reads a given number of bytes from an opened stream (see ByteArrayStreamReader). */
public interface StreamLoader {

    interface StreamReaderCallback {
        void read(InputStream inputStream, int length) throws IOException;
    }
}
