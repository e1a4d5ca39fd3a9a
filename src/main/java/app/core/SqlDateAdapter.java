/*
 * Gson adapter that converts java.sql.Date to and from text in the "MMM d, yyyy" pattern, for
 * example Jan 5, 2020. FACTORY offers it only for java.sql.Date and returns null for other types
 * so Gson moves on to other factories. JSON null and Java null map to each other in both
 * directions.
 */
package app.core;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter<java.sql.Date> {
	
	public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
		@Override
		public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
			// Raw types are compared with ==, so subclasses of java.sql.Date are not matched.
			return typeToken.getRawType() == java.sql.Date.class ? (TypeAdapter<T>)new SqlDateAdapter() : null;
		}
	};
	public final SimpleDateFormat dateFormat;
	
	private SqlDateAdapter() {
		// The pattern uses the default locale, so month names follow the JVM locale.
		dateFormat = new SimpleDateFormat("MMM d, yyyy");
	}
	
	@Override
	public java.sql.Date read(final JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			in.nextNull();
			return null;
		}
		final String s = in.nextString();
		try {
			final java.util.Date utilDate;
			// SimpleDateFormat is not thread-safe, so parse and format both lock on the adapter
			// instance.
			synchronized(this){
				utilDate = dateFormat.parse(s);
			}
			// Only the millisecond instant is kept, which is midnight of the parsed day in the
			// default time zone.
			return new java.sql.Date(utilDate.getTime());
		} catch (final ParseException e) {
			// Text that does not fit the pattern, such as "2020-01-05", is reported with the text
			// and its JSON path.
			throw new JsonSyntaxException(
				new StringBuilder("Failed parsing '").append(s).append("' as SQL Date; at path ")
					.append(in.getPreviousPath())
					.toString(),
				e
			);
		}
	}
	
	@Override
	public void write(final JsonWriter out, final java.sql.Date value) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}
		final String utilValue;
		synchronized (this) {
			utilValue = dateFormat.format(value);
		}
		out.value(utilValue);
	}
}
