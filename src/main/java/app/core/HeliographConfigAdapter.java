/*
 * Parses the JSON object under the heliograph key into a HeliographEntity that holds four integer
 * timeouts and a list of ICE servers. fromJson matches each name against the options table by
 * position, so the branches rely on the order of that table. Unknown names are skipped together
 * with their values. Each ICE server element is parsed by the shared ServerConfigJsonAdapter
 * instance.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

@StabilityInferred(parameters = 0)
public final class HeliographConfigAdapter implements JsonEntityAdapter<HeliographEntity> {
    public static final int $stable = 8;
    /**
     * The position of each name is what selectName returns: 0 ack, 1 ringing, 2 disconnect, 3
     * in-call and 4 ice servers. Reordering these names breaks fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("ack_timeout", "ringing_timeout", "disconnect_timeout", "in_call_timeout", "ice_servers");

    @Override // app.core.JsonEntityAdapter
    public String getJsonKey() {
        return "heliograph";
    }

    @Override // app.core.JsonEntityAdapter
    public KClass<HeliographEntity> getEntityKClass() {
        return Reflection.getOrCreateKotlinClass(HeliographEntity.class);
    }

    @Override // app.core.JsonEntityAdapter
    public HeliographEntity fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Timeouts missing from the JSON keep whatever the entity's no-argument constructor sets.
        HeliographEntity configEntity = new HeliographEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == 0) {
                configEntity.setAckTimeout(reader.nextInt());
            } else if (selectName == 1) {
                configEntity.setRingingTimeout(reader.nextInt());
            } else if (selectName == 2) {
                configEntity.setDisconnectTimeout(reader.nextInt());
            } else if (selectName == 3) {
                configEntity.setInCallTimeout(reader.nextInt());
            } else if (selectName != 4) {
                reader.skipName();
                reader.skipValue();
            } else {
                ArrayList<IceServerEntity> arrayList = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    ServerConfigJsonAdapter.Companion companion = ServerConfigJsonAdapter.Companion;
                    com.squareup.moshi.JsonAdapter<IceServerEntity> adapter = companion.getINSTANCE();
                    // When no shared adapter is available, each element is skipped instead of
                    // parsed. The reader still advances through the array, and the list ends up
                    // empty.
                    IceServerEntity fromJson = adapter != null ? adapter.fromJson(reader) : null;
                    if (adapter == null) {
                        reader.skipValue();
                    }
                    // Elements that parse to null are left out, so the list holds only parsed
                    // servers.
                    if (fromJson != null) {
                        arrayList.add(fromJson);
                    }
                }
                reader.endArray();
                configEntity.setIceServerEntities(arrayList);
            }
        }
        reader.endObject();
        return configEntity;
    }
}
