/*
 * Static helpers for moving JSON between Gson's streaming types and JsonElement trees. parse reads
 * one value through Gson's JSON_ELEMENT adapter and turns checked exceptions into Gson's unchecked
 * ones. write sends a tree back out through the same adapter. writerForAppendable adapts any
 * Appendable so that a JsonWriter can target it.
 */
package app.core;
import com.google.gson.JsonNull;
import com.google.gson.internal.bind.TypeAdapters;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class JsonStreams {
  private JsonStreams() {
    // Throwing here blocks instantiation even through reflection.
    throw new UnsupportedOperationException();
  }

  /** Takes a reader in any state and returns the next value as a JsonElement. */
  public static JsonElement parse(JsonReader reader) throws JsonParseException {
    // Stays true only if peek itself hits the end of input; the catch below uses this to tell an
    // empty document from one cut off mid-value.
    boolean isEmpty = true;
    try {
      reader.peek();
      isEmpty = false;
      return TypeAdapters.JSON_ELEMENT.read(reader);
    } catch (EOFException e) {
      /*
       * An empty document yields a null element instead of throwing.
       */
      if (!isEmpty) {
        throw new JsonSyntaxException(e);
      }
      return JsonNull.INSTANCE;
    } catch (MalformedJsonException e) {
      // MalformedJsonException extends IOException, so it must be caught before the generic
      // IOException clause; that way it is reported as a syntax error rather than an I/O failure.
      throw new JsonSyntaxException(e);
    } catch (IOException e) {
      throw new JsonIOException(e);
    } catch (NumberFormatException e) {
      // A numeric literal that cannot be parsed counts as bad syntax.
      throw new JsonSyntaxException(e);
    }
  }

  /** Writes the JSON element to the writer. */
  public static void write(JsonElement element, JsonWriter writer) throws IOException {
    TypeAdapters.JSON_ELEMENT.write(writer, element);
  }

  public static Writer writerForAppendable(Appendable appendable) {
    // An Appendable that is already a Writer is returned as is, with no extra adapter layer.
    return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
  }

  /** Adapts an Appendable as a Writer. */
  public static final class AppendableWriter extends Writer {
    public final Appendable appendable;
    public final CharArrayBuffer charBuffer = new CharArrayBuffer();

    public AppendableWriter(Appendable appendable) {
      this.appendable = appendable;
    }

    @Override
    public void write(char[] chars, int offset, int length) throws IOException {
      // The buffer wraps the caller's array without copying it, and the cached string is cleared
      // because the array contents may differ from the last call. append then reads only the range
      // from offset to offset+length.
      charBuffer.chars = chars;
      charBuffer.cachedString = null;
      appendable.append(charBuffer, offset, offset + length);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public void write(int i) throws IOException {
      appendable.append((char) i);
    }

    @Override
    public void write(String str, int off, int len) throws IOException {
      Objects.requireNonNull(str);
      appendable.append(str, off, off + len);
    }

    @Override
    public Writer append(CharSequence charSequence) throws IOException {
      appendable.append(charSequence);
      return this;
    }

    @Override
    public Writer append(CharSequence charSequence, int start, int end) throws IOException {
      appendable.append(charSequence, start, end);
      return this;
    }

    public static final class CharArrayBuffer implements CharSequence {
      public char[] chars;
      public String cachedString;

      private CharArrayBuffer() {
      }

      @Override public int length() {
        return chars.length;
      }

      @Override public char charAt(int i) {
        return chars[i];
      }

      @Override public CharSequence subSequence(int start, int end) {
        return new String(chars, start, end - start);
      }

      @Override public String toString() {
        if (cachedString == null) {
          cachedString = new String(chars);
        }
        return cachedString;
      }
    }
  }
}
