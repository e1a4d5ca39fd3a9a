package app.core;

import java.io.IOException;

/** Holder of the byte-source type that BytesCallable reads. */
public interface BytesProvider {

    /** Supplies the bytes afresh on every call. */
    interface Source {
        byte[] getBytes() throws IOException;
    }
}
