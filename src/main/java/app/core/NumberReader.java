/*
 * Strategy that reads the next token from a Gson JsonReader as a Number.
 */
package app.core;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface NumberReader {
    Number readNumber(JsonReader reader) throws IOException;
}
