/*
 * Single-method contract that hands a ByteBuffer to freeDirectBuffer for release.
 */
package app.core;

import java.nio.ByteBuffer;

public interface DirectBufferCleaner {
    void freeDirectBuffer(ByteBuffer byteBuffer);
}
