/*
 * Reads an offer JSON object with Moshi into a BikerOfferEntity. The options table maps each known
 * key to a switch index. The loop fills nullable locals as the keys arrive, in any order, and the
 * entity is built only after the object closes. The meta_data and stops values arrive as strings,
 * which the companion factories of BikerMetaData and Stop turn into lists. Writing is not offered,
 * because toJson always throws.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.ride.models.entities.offer.BikerMetaData;
import cab.snapp.driver.ride.models.entities.offer.BikerOfferEntity;
import cab.snapp.driver.ride.models.entities.offer.BikerStatus;
import cab.snapp.driver.ride.models.entities.offer.Stop;
import cab.snapp.driver.ride.models.entities.offer.HybridPaymentStatus;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class OfferJsonAdapter extends JsonAdapter<BikerOfferEntity> {
    public static final String STRING_SEPARATOR = "(!|!)";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public final JsonReader.Options options;

    public OfferJsonAdapter() {
        // The order of these names sets the switch indices, with ride_id as 0 and stops as 7, so
        // reordering the names without the cases would send values to the wrong fields.
        this.options = JsonReader.Options.of("ride_id", "price", "offer_ttl", "show_multi_destination", "currentTerminal", "status", "meta_data", "stops");
    }

    @Override
    public BikerOfferEntity fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts as null, so a key missing from the JSON reaches OfferData as a null
        // argument.
        BikerStatus bikerStatus = null;
        String rideId = null;
        List<BikerMetaData> metaDataList = null;
        List<Stop> stops = null;
        Integer price = null;
        Boolean showMultiDestination = null;
        Integer status = null;
        Integer offerTtl = null;
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in the options, and that index falls to
            // the default branch.
            int index = reader.selectName(this.options);
            // A null value is skipped and leaves the field as it was
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull();
                continue;
            }
            switch (index) {
                case 0:
                    rideId = reader.nextString();
                    break;
                case 1:
                    price = Integer.valueOf(reader.nextInt());
                    break;
                case 2:
                    offerTtl = Integer.valueOf(reader.nextInt());
                    break;
                case 3:
                    showMultiDestination = Boolean.valueOf(reader.nextBoolean());
                    break;
                case 4: {
                    // The currentTerminal text must equal an enum name exactly, including case,
                    // and an unknown name leaves bikerStatus null instead of throwing.
                    BikerStatus[] values = BikerStatus.values();
                    String statusName = reader.nextString();
                    bikerStatus = null;
                    for (BikerStatus candidate : values) {
                        if (Intrinsics.areEqual(candidate.name(), statusName)) {
                            bikerStatus = candidate;
                            break;
                        }
                    }
                    break;
                }
                case 5:
                    status = Integer.valueOf(reader.nextInt());
                    break;
                case 6: {
                    String nextString = reader.nextString();
                    Intrinsics.checkNotNullExpressionValue(nextString, "nextString(...)");
                    // meta_data arrives as a single string value, which the companion factory
                    // turns into the list.
                    metaDataList = BikerMetaData.Companion.newInstanceList(nextString);
                    break;
                }
                case 7: {
                    Stop.Companion stopCompanion = Stop.Companion;
                    String nextString2 = reader.nextString();
                    Intrinsics.checkNotNullExpressionValue(nextString2, "nextString(...)");
                    stops = stopCompanion.newInstanceList(nextString2);
                    break;
                }
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // ride_id is the only key the result requires, and without it the whole object is still
        // consumed but null is returned, so callers must handle a null offer.
        if (rideId != null) {
            // Values not taken from the JSON get fixed defaults: an empty first argument,
            // ACCEPTED, DRAFT and 0.0.
            return new BikerOfferEntity("", new OfferData(rideId, price, new OfferConfigs2(offerTtl), showMultiDestination, bikerStatus, status, metaDataList, stops, BikerStatus.ACCEPTED, HybridPaymentStatus.DRAFT, 0.0));
        }
        return null;
    }

    @Override
    public void toJson(com.squareup.moshi.JsonWriter writer, BikerOfferEntity value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        throw new UnsupportedOperationException();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
