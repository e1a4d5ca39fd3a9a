/*
 * Turns any non-null object into an encoded string, or writes an encoding to a Writer, where
 * writing can throw IOException.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

public interface DataEncoder {
   @NonNull
   String encode(@NonNull Object value);

   void encode(@NonNull Object value, @NonNull Writer writer) throws IOException;
}
