/*
 * Reads the nextRequestWaitMillis field from a JSON object and wraps it in the AutoValue-generated
 * implementation. The value is accepted as either a JSON number or a numeric string. Other fields
 * before it are skipped, and the reader is closed in every case, including on error.
 */
package app.core;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

@AutoValue
public abstract class NextRequestWait {
    @NonNull
    public static NextRequestWait fromJson(@NonNull final Reader reader) throws IOException {
        final var jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            // Returns at the first matching field, so fields after it are never read.
            while (jsonReader.hasNext()) {
                final var key = jsonReader.nextName();
                if (key.equals("nextRequestWaitMillis")) {
                    // A string such as "1500" goes through Long.parseLong, which throws
                    // NumberFormatException if the text is not a number.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new AutoValue_NextRequestWait(Long.parseLong(jsonReader.nextString()));
                    } else
                        return new AutoValue_NextRequestWait(jsonReader.nextLong());
                } else jsonReader.skipValue();
            }
            // This is reached only when the object ends without the field.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    public abstract long getNextRequestWaitMillis();
}
