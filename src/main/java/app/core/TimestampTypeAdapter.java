/*
 * Lets Gson read and write java.sql.Timestamp by reusing whatever adapter the Gson instance
 * already has for java.util.Date, so timestamps share the date format. The factory builds this
 * adapter only when the requested raw type is exactly Timestamp.
 */
package app.core;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends TypeAdapter<Timestamp> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Timestamp.class) {
                TypeAdapter dateTypeAdapter = gson.getAdapter(Date.class);
                return (TypeAdapter<T>) new TimestampTypeAdapter(dateTypeAdapter);
            }
            // Returning null tells Gson this factory does not handle the type, so it moves on to
            // other factories.
            return null;
        }
    };
    public final TypeAdapter<Date> dateAdapter;

    public TimestampTypeAdapter(TypeAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override // com.google.gson.TypeAdapter
    public Timestamp read(JsonReader in) throws IOException {
        Date date;
        date = this.dateAdapter.read(in);
        if (date != null) {
            // Only the date's milliseconds carry over; a null date gives a null Timestamp.
            return new Timestamp(date.getTime());
        } else {
            return null;
        }
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter out, Timestamp value) throws IOException {
        // Timestamp extends Date, so the value goes straight to the date adapter.
        this.dateAdapter.write(out, value);
    }
}
