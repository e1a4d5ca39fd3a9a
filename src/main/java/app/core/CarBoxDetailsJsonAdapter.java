/*
 * A Moshi adapter that maps three JSON keys onto CarBoxDetails setters and back. fromJson builds
 * an empty object, fills the fields whose keys appear, and skips any other key. toJson always
 * writes the three names. The companion keeps a lazily created shared adapter that setINSTANCE can
 * replace.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.models.dataAccessLayer.entities.ride.CarBoxDetails;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CarBoxDetailsJsonAdapter extends com.squareup.moshi.JsonAdapter<CarBoxDetails> {
    /**
     * Filled on first getINSTANCE call. Any adapter stored through setINSTANCE is returned from
     * then on.
     */
    public static volatile com.squareup.moshi.JsonAdapter<CarBoxDetails> instance;

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    public final JsonReader.Options options;

    public CarBoxDetailsJsonAdapter() {
        // This order fixes the indexes selectName returns: 0 for recipient_name, 1 for
        // recipient_cellphone, 2 for package_info.
        this.options = JsonReader.Options.of("recipient_name", "recipient_cellphone", "package_info");
    }

    public static final com.squareup.moshi.JsonAdapter<CarBoxDetails> getINSTANCE() {
        return Companion.getINSTANCE();
    }

    public static final void setINSTANCE(final com.squareup.moshi.JsonAdapter<CarBoxDetails> factory) {
        Companion.setINSTANCE(factory);
    }

    @Override
    public CarBoxDetails fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Created before reading, so keys absent from the input keep the object's defaults. For
        // example, {"recipient_name":"A"} yields an object with only the recipient name set.
        final CarBoxDetails o = new CarBoxDetails();
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options and leaves it unconsumed. The
            // default branch must therefore skip both the name and its value before the loop
            // continues.
            switch (reader.selectName(this.options)) {
                case 0: {
                    // nextString throws JsonDataException on a JSON null, since no peek guards
                    // these reads. The same holds for the other two keys.
                    o.setRecipientName(reader.nextString());
                    break;
                }
                case 1: {
                    o.setRecipientCellphone(reader.nextString());
                    break;
                }
                case 2: {
                    o.setBoxPackageInfo(reader.nextString());
                    break;
                }
                default: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        return o;
    }

    @Override
    public void toJson(final com.squareup.moshi.JsonWriter writer, final CarBoxDetails obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.beginObject();
        // value(null) writes a JSON null, or drops the pair when the writer does not serialize
        // nulls. A null obj therefore yields {} or an object of three nulls, never a bare null.
        writer.name("recipient_name").value(obj != null ? obj.getRecipientName() : null);
        writer.name("recipient_cellphone").value(obj != null ? obj.getRecipientCellphone() : null);
        writer.name("package_info").value(obj != null ? obj.getBoxPackageInfo() : null);
        writer.endObject();
    }

    public static final class Companion {
        /**
         * The marker argument is ignored. It only delegates to the private constructor.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public static void getINSTANCE$annotations() {
        }

        public final com.squareup.moshi.JsonAdapter<CarBoxDetails> getINSTANCE() {
            if (CarBoxDetailsJsonAdapter.instance == null) {
                CarBoxDetailsJsonAdapter.instance = new CarBoxDetailsJsonAdapter();
            }
            return CarBoxDetailsJsonAdapter.instance;
        }

        public final void setINSTANCE(final com.squareup.moshi.JsonAdapter<CarBoxDetails> factory) {
            CarBoxDetailsJsonAdapter.instance = factory;
        }

        private Companion() {
        }
    }
}
