package app.core;

import java.io.IOException;
import io.sentry.ObjectWriter;

/**
 * Interface that should be implemented by all classes
 * that want to support serialization to {@linkplain JsonWriter3}.
 */
public interface Serializer {

    /**
     * Serialize data with the provided writer
     */
    void serialize(ObjectWriter writer, SentryLogger logger) throws IOException;
}
