/*
 * Reads config entities from a Moshi JsonReader under a fixed JSON key and reports their entity
 * key.
 */
package app.core;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public interface JsonEntityAdapter<T extends ConfigStorable> extends EntityTypeProvider<T> {
    String getJsonKey();

    T fromJson(JsonReader jsonReader) throws IOException;

    @Override
    AnnotationKey getEntityKClass();
}
