/*
 * Parses the JSON object under the ussd key into a UssdEntity built from an enabled flag and a
 * pattern. Names are matched by their position in options, and unknown names are skipped together
 * with their values. Missing fields fall back to false and an empty string, and the entity is
 * created only after the whole object is read.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

@StabilityInferred(parameters = 0)
public final class UssdConfigAdapter implements JsonEntityAdapter<UssdEntity> {
    public static final int $stable = 8;
    public final JsonReader.Options options = JsonReader.Options.of("is_enabled", "pattern");

    @Override // app.core.JsonEntityAdapter
    public String getJsonKey() {
        return "ussd";
    }

    @Override // app.core.JsonEntityAdapter
    public KClass<UssdEntity> getEntityKClass() {
        return Reflection.getOrCreateKotlinClass(UssdEntity.class);
    }

    @Override // app.core.JsonEntityAdapter
    public UssdEntity fromJson(JsonReader reader) throws IOException {
        String pattern;
        boolean isEnabled;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        pattern = "";
        isEnabled = false;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == 0) {
                isEnabled = reader.nextBoolean();
            } else if (selectName != 1) {
                reader.skipName();
                reader.skipValue();
            } else {
                pattern = reader.nextString();
            }
        }
        reader.endObject();
        return new UssdEntity(isEnabled, pattern);
    }
}
