/*
 * Reads the JSON object stored under the key app_data into an UpdateEntity using a Moshi
 * JsonReader. The options table turns each known field name into an index, and fromJson switches
 * on that index to call the matching setter, so the entity is filled field by field in whatever
 * order the JSON lists them. Unknown names are skipped along with their values, and release_note
 * accepts either one string or an array of strings.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

@StabilityInferred(
   parameters = 0
)
public final class AppDataJsonAdapter implements JsonEntityAdapter<UpdateEntity> {
    public static final int $stable = 8;
    /**
     * Name order here fixes the case numbers in fromJson: index 0 is latest and 6 is release_note,
     * so reordering or inserting a name means renumbering the cases to match.
     */
    public final JsonReader.Options options = JsonReader.Options
            .of("latest", "supported", "update_uri", "store_url_a", "store_url_b", "store_url_c", "release_note");

    @Override
    public KClass<UpdateEntity> getEntityKClass() {
        return Reflection.getOrCreateKotlinClass(UpdateEntity.class);
    }

    @Override
    public String getJsonKey() {
        return "app_data";
    }

    @Override
    public UpdateEntity fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Fields absent from the JSON keep whatever a new entity holds, and a key repeated in the
        // JSON overwrites the earlier value with the later one.
        UpdateEntity entity = new UpdateEntity();
        reader.beginObject();

        while(reader.hasNext()) {
            switch(reader.selectName(options)) {
            case 0:
                entity.setLatestVersion(reader.nextInt());
                break;
            case 1:
                entity.setLastSupportedVersion(reader.nextInt());
                break;
            case 2:
                entity.setUpdateURL(reader.nextString());
                break;
            case 3:
                entity.setFirstStoreUpdateURL(reader.nextString());
                break;
            case 4:
                entity.setSecondStoreUpdateURL(reader.nextString());
                break;
            case 5:
                entity.setThirdStoreUpdateURL(reader.nextString());
                break;
            case 6:
                // Release notes come either as an array or as a single string
                ArrayList releaseNotes = new ArrayList();
                // A single string such as "Fixes" becomes the one-element list [Fixes], while
                // ["a","b"] becomes [a, b]; a JSON null here goes to the else branch and makes
                // nextString throw.
                if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                    reader.beginArray();

                    while(reader.hasNext()) {
                        String releaseNote = reader.nextString();
                        Intrinsics.checkNotNullExpressionValue(releaseNote, "nextString(...)");
                        releaseNotes.add(releaseNote);
                    }

                    reader.endArray();
                } else {
                    String releaseNote = reader.nextString();
                    Intrinsics.checkNotNullExpressionValue(releaseNote, "nextString(...)");
                    releaseNotes.add(releaseNote);
                }

                entity.setReleaseNotes(CollectionsKt.toList(releaseNotes));
                break;
            default:
                // selectName returns -1 without consuming an unmatched name, so the name must be
                // skipped before its value, or skipValue would land on the name instead.
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        return entity;
    }
}
