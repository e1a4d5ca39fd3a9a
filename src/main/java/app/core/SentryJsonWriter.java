/*
 * ObjectWriter that writes JSON through Sentry's vendored JsonWriter. Indent, lenient, structure
 * and primitive value calls go straight to that writer, and each returns this so calls can be
 * chained. value(ILogger, Object) hands arbitrary objects to a JsonObjectSerializer built with the
 * given maxDepth. The serializer writes back through this instance, so nested output shares one
 * stream and one nesting state.
 */
package app.core;

import io.sentry.ILogger;
import io.sentry.JsonObjectSerializer;
import io.sentry.ObjectWriter;

import java.io.IOException;
import java.io.Writer;

public final class SentryJsonWriter implements ObjectWriter {
    /**
     * All tokens reach the output Writer only through this object, so interleaved calls must keep
     * valid begin, name and end order.
     */
    public final io.sentry.vendor.gson.stream.JsonWriter writer;
    /**
     * Created per writer, with the depth limit passed to the constructor.
     */
    public final JsonObjectSerializer serializer;

    public SentryJsonWriter(Writer out, int maxDepth) {
        this.writer = new io.sentry.vendor.gson.stream.JsonWriter(out);
        this.serializer = new JsonObjectSerializer(maxDepth);
    }

    @Override
    public void setIndent(String indent) {
        writer.setIndent(indent);
    }

    @Override
    public String getIndent() {
        return writer.getIndent();
    }

    @Override
    public void setLenient(boolean lenient) {
        writer.setLenient(lenient);
    }

    @Override
    public SentryJsonWriter jsonValue(String value) throws IOException {
        // The string is emitted as raw JSON text rather than quoted.
        writer.jsonValue(value);
        return this;
    }

    @Override
    public SentryJsonWriter beginArray() throws IOException {
        writer.beginArray();
        return this;
    }

    @Override
    public SentryJsonWriter beginObject() throws IOException {
        writer.beginObject();
        return this;
    }

    @Override
    public SentryJsonWriter endArray() throws IOException {
        writer.endArray();
        return this;
    }

    @Override
    public SentryJsonWriter endObject() throws IOException {
        writer.endObject();
        return this;
    }

    @Override
    public SentryJsonWriter name(String name) throws IOException {
        writer.name(name);
        return this;
    }

    @Override
    public SentryJsonWriter nullValue() throws IOException {
        writer.nullValue();
        return this;
    }

    @Override
    public SentryJsonWriter value(String value) throws IOException {
        writer.value(value);
        return this;
    }

    @Override
    public SentryJsonWriter value(boolean value) throws IOException {
        writer.value(value);
        return this;
    }

    @Override
    public SentryJsonWriter value(Boolean value) throws IOException {
        writer.value(value);
        return this;
    }

    @Override
    public SentryJsonWriter value(double value) throws IOException {
        writer.value(value);
        return this;
    }

    @Override
    public SentryJsonWriter value(long value) throws IOException {
        writer.value(value);
        return this;
    }

    @Override
    public SentryJsonWriter value(Number value) throws IOException {
        writer.value(value);
        return this;
    }

    @Override
    public SentryJsonWriter value(ILogger logger, Object object) throws IOException {
        // The serializer gets this wrapper rather than the raw JsonWriter, so it can call back
        // into these same fluent methods while writing nested values.
        serializer.serialize(this, logger, object);
        return this;
    }
}
