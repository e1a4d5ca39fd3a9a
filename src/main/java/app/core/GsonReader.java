/*
 * Exposes a Gson instance and parses a JsonReader into a ParsedResponse for a BaseResponse
 * subclass.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

public interface GsonReader {

    Gson getGson();

    <T extends BaseResponse> ParsedResponse read(JsonReader jsonReader,
                                     Class<T> responseClass);
}
