/*
 * Contract for turning EventEnvelope values and arbitrary objects to and from byte streams,
 * Readers, Writers and, for maps, Strings. Only the map and envelope serialize forms declare
 * Exception.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;

public interface EnvelopeSerializer {
    EventEnvelope deserializeEnvelope(InputStream inputStream);

    <T> T deserialize(Reader reader, Class<T> cls);

    <T, R> T deserializeCollection(Reader reader, Class<T> cls, ValueDeserializer<R> deserializer);

    void serialize(EventEnvelope envelope, OutputStream outputStream) throws Exception;

    String serialize(Map<String, Object> map) throws Exception;

    <T> void serialize(T t, Writer writer) throws IOException;
}
