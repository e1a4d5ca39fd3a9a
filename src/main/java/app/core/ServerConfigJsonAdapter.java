/*
 * Moshi adapter that reads and writes IceServerEntity as a flat JSON object with url, type,
 * username and password string fields. fromJson matches keys through the precomputed options
 * table, and toJson always writes all four names. The companion keeps a lazily created shared
 * adapter in the volatile static instance field, and setINSTANCE can replace it.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred( parameters = 0 )
public final class ServerConfigJsonAdapter extends com.squareup.moshi.JsonAdapter<IceServerEntity> {

    public final JsonReader.Options options;
    public static final ServerConfigJsonAdapter.Companion Companion = new ServerConfigJsonAdapter.Companion(
            null);
    public static final int $stable = 8;
    public static volatile com.squareup.moshi.JsonAdapter<IceServerEntity> instance;

    public static final com.squareup.moshi.JsonAdapter<IceServerEntity> getINSTANCE() {
        return Companion.getINSTANCE();
    }

    public static final void setINSTANCE(com.squareup.moshi.JsonAdapter<IceServerEntity> adapter) {
        Companion.setINSTANCE(adapter);
    }

    public ServerConfigJsonAdapter() {
        // The array order fixes the selectName indices used in fromJson: url 0, type 1, username
        // 2, password 3, so the two must change together.
        this.options = JsonReader.Options.of( new String[]{"url", "type", "username", "password"} );
    }

    @Override
    public void toJson(com.squareup.moshi.JsonWriter writer, IceServerEntity value) throws IOException {
        Intrinsics.checkNotNullParameter( writer, "writer" );
        writer.beginObject();
        // A null value still produces an object with all four names, each given a null value.
        writer.name( "url" ).value( value != null ? value.getUrl() : null );
        writer.name( "type" ).value( value != null ? value.getType() : null );
        writer.name( "username" ).value( value != null ? value.getUsername() : null );
        writer.name( "password" ).value( value != null ? value.getPassword() : null );
        writer.endObject();
    }

    @Override
    public IceServerEntity fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter( reader, "reader" );
        // Fields whose keys are absent from the input keep the values the no-argument constructor
        // set.
        IceServerEntity object = new IceServerEntity();
        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName( this.options )) {
                case 0:
                    // nextString rejects a JSON null, so a null field in the input makes parsing
                    // fail rather than setting null.
                    object.setUrl( reader.nextString() );
                    break;
                case 1:
                    object.setType( reader.nextString() );
                    break;
                case 2:
                    object.setUsername( reader.nextString() );
                    break;
                case 3:
                    object.setPassword( reader.nextString() );
                    break;
                default:
                    // Unknown keys make selectName return -1; skipping both the name and the value
                    // keeps the reader aligned on the next key.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        return object;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final com.squareup.moshi.JsonAdapter<IceServerEntity> getINSTANCE() {
            // Creates the default adapter only on first use, or after setINSTANCE(null) has
            // cleared it.
            if (ServerConfigJsonAdapter.instance == null) {
                ServerConfigJsonAdapter.instance = new ServerConfigJsonAdapter();
            }

            return ServerConfigJsonAdapter.instance;
        }

        public final void setINSTANCE(com.squareup.moshi.JsonAdapter<IceServerEntity> adapter) {
            ServerConfigJsonAdapter.instance = adapter;
        }

        public static void getINSTANCE$annotations() {
        }

        private Companion() {
        }

    }
}
