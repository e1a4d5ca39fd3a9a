/*
 * Stream parser that reads nothing: read returns null for any stream, shared through one singleton
 * instance.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class NullStreamParser implements StreamParser {
    public static final NullStreamParser INSTANCE = new NullStreamParser();

    private NullStreamParser() {
    }

    public static NullStreamParser getInstance() {
        return INSTANCE;
    }

    @Override
    public ParsedEnvelope read(InputStream inputStream) throws IOException {
        return null;
    }
}
