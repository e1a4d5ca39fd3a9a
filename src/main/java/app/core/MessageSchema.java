/*
 * Contract for operations on one message type, where each message is passed as a plain Object. It
 * covers creating a message, merging from another message or from the byte range offset to limit,
 * equality and hashing, checking initialization, computing size, writing, and freezing through
 * makeImmutable.
 */
package app.core;

import java.io.IOException;

public interface MessageSchema<T> {
    boolean isInitialized(Object message);

    boolean isEqual(Object message, Object other);

    int computeHashCode(Object message);

    Object newInstance();

    void makeImmutable(Object message);

    void writeTo(Object message, WriteContext writer) throws IOException;

    void mergeFrom(Object message, Object other);

    int getSerializedSize(Object message);

    void mergeFromBytes(Object message, byte[] bytes, int offset, int limit, ProtoMessageBuilder builder) throws IOException;
}
