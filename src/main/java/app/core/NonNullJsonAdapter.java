/*
 * Moshi adapter that wraps another adapter and rejects JSON null in both directions, throwing
 * JsonDataException with the current path. Every non-null value or token is passed to the
 * delegate.
 */
package app.core;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import javax.annotation.Nullable;

public final class NonNullJsonAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegateAdapter;

    public NonNullJsonAdapter(JsonAdapter<T> delegateAdapter) {
        this.delegateAdapter = delegateAdapter;
    }

    public JsonAdapter<T> delegate() {
        return delegateAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, @Nullable T c) throws IOException {
        if (c == null) {
            // For a null at the name field of the root object, the message reads "Unexpected null
            // at $.name".
            throw new JsonDataException("Unexpected null at " + writer.getPath());
        } else {
            delegateAdapter.toJson(writer, c);
        }
    }

    @Override
    @Nullable
    public T fromJson(JsonReader reader) throws IOException {
        // peek does not consume the token, so the delegate still reads the value from its start.
        if (reader.peek() == JsonReader.Token.NULL) {
            throw new JsonDataException("Unexpected null at " + reader.getPath());
        } else {
            return delegateAdapter.fromJson(reader);
        }
    }

    @Override
    public String toString() {
        return delegateAdapter + ".nonNull()";
    }
}
