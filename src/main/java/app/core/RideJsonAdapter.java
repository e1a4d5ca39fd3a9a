/*
 * Moshi adapter that reads a ride object from JSON into BaseRide and refuses to write one. Field
 * names are matched through one prebuilt options list, and the nested origin, destination, options
 * and car box objects go to three injected adapters. After the object is read, the top-level
 * package and recipient fields are merged into the car box details. The ride is dropped, and null
 * is returned, when it has no ride id.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.models.dataAccessLayer.entities.RideStatusEnum;
import cab.snapp.driver.models.dataAccessLayer.entities.ServiceTypeEnum;
import cab.snapp.driver.models.dataAccessLayer.entities.ride.CarBoxDetails;
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress;
import cab.snapp.driver.models.dataAccessLayer.entities.ride.RideOptionsResponse;
import cab.snapp.driver.ride.models.entities.ride.BaseRide;
import cab.snapp.driver.ride.models.entities.ride.RidePriceCalculationType;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class RideJsonAdapter extends JsonAdapter<BaseRide> {
    public static final int $stable = 8;

    public final JsonAdapter<CarBoxDetails> carBoxDetailsAdapter;

    /**
     * Each name's position in this list is the case label used in fromJson, so inserting or
     * reordering names means renumbering the cases.
     */
    public final JsonReader.Options fieldOptions;

    public final JsonAdapter<FormattedAddress> formattedAddressAdapter;

    public final JsonAdapter<RideOptionsResponse> rideOptionsAdapter;

    public RideJsonAdapter() {
        // Mask 7 sets bits 1, 2 and 4, so all three adapters come from their shared default
        // instances.
        this(null, null, null, 7, null);
    }

    public RideJsonAdapter(JsonAdapter<FormattedAddress> formattedAddressJsonAdapter, JsonAdapter<RideOptionsResponse> rideOptionsResponseJsonAdapter, JsonAdapter<CarBoxDetails> carBoxDetailsJsonAdapter) {
        Intrinsics.checkNotNullParameter(formattedAddressJsonAdapter, "formattedAddressJsonAdapter");
        Intrinsics.checkNotNullParameter(rideOptionsResponseJsonAdapter, "rideOptionsResponseJsonAdapter");
        Intrinsics.checkNotNullParameter(carBoxDetailsJsonAdapter, "carBoxDetailsJsonAdapter");
        this.formattedAddressAdapter = formattedAddressJsonAdapter;
        this.rideOptionsAdapter = rideOptionsResponseJsonAdapter;
        this.carBoxDetailsAdapter = carBoxDetailsJsonAdapter;
        // Built once here and reused by every fromJson call.
        JsonReader.Options of = JsonReader.Options.of("ride_id", "origin", "destination", "passenger_phone", "passenger_name", "current_state", "service_type", "options", "is_intercity", "is_desired", "is_chat_enable", "price_calculation_type", "car_box_details", "package_info", "recipient_name", "recipient_cellphone");
        this.fieldOptions = of;
    }

    @Override
    public BaseRide fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every field starts as null or false, which is what a missing key or a JSON null leaves
        // in the result.
        CarBoxDetails carBoxDetails = null;
        String recipientName = null;
        String recipientCellphone = null;
        String packageInfo = null;
        String rideId = null;
        FormattedAddress origin = null;
        FormattedAddress destination = null;
        String passengerPhone = null;
        String passengerName = null;
        RideStatusEnum currentState = null;
        ServiceTypeEnum serviceType = null;
        RideOptionsResponse options = null;
        boolean isIntercity = false;
        boolean isDesired = false;
        boolean isChatEnable = false;
        RidePriceCalculationType priceCalculationType = null;
        while (reader.hasNext()) {
            // selectName returns -1 without consuming the name when the name is not in the list;
            // the default branch then skips both the name and its value.
            int index = reader.selectName(this.fieldOptions);
            // A null value leaves the field at its default.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull();
                continue;
            }
            switch (index) {
                case 0:
                    rideId = reader.nextString();
                    break;
                case 1:
                    origin = this.formattedAddressAdapter.fromJson(reader);
                    break;
                case 2:
                    destination = this.formattedAddressAdapter.fromJson(reader);
                    break;
                case 3:
                    passengerPhone = reader.nextString();
                    break;
                case 4:
                    passengerName = reader.nextString();
                    break;
                case 5: {
                    // Integer codes map to RideStatusEnum by getValue; a code that matches no
                    // constant gives null, even if an earlier duplicate key had set a known state.
                    int stateValue = reader.nextInt();
                    currentState = null;
                    for (RideStatusEnum status : RideStatusEnum.values()) {
                        if (status.getValue() == stateValue) {
                            currentState = status;
                            break;
                        }
                    }
                    break;
                }
                case 6: {
                    // Same lookup for ServiceTypeEnum: an unknown code gives a null service type.
                    int typeValue = reader.nextInt();
                    serviceType = null;
                    for (ServiceTypeEnum type : ServiceTypeEnum.values()) {
                        if (type.getValue() == typeValue) {
                            serviceType = type;
                            break;
                        }
                    }
                    break;
                }
                case 7:
                    options = this.rideOptionsAdapter.fromJson(reader);
                    break;
                case 8:
                    isIntercity = reader.nextBoolean();
                    break;
                case 9:
                    isDesired = reader.nextBoolean();
                    break;
                case 10:
                    isChatEnable = reader.nextBoolean();
                    break;
                case 11:
                    // An unrecognised name falls back to Upfront, while a missing or null key
                    // leaves the type null.
                    priceCalculationType = RidePriceCalculationType.Companion.withJsonName(reader.nextString());
                    if (priceCalculationType == null) {
                        priceCalculationType = RidePriceCalculationType.Upfront;
                    }
                    break;
                case 12:
                    carBoxDetails = this.carBoxDetailsAdapter.fromJson(reader);
                    break;
                case 13:
                    packageInfo = reader.nextString();
                    break;
                case 14:
                    recipientName = reader.nextString();
                    break;
                case 15:
                    recipientCellphone = reader.nextString();
                    break;
                default:
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // A ride always gets a car box object, empty when the key is missing or null, so the merge
        // below never sees null.
        if (carBoxDetails == null) {
            carBoxDetails = new CarBoxDetails();
        }
        // Top-level recipient fields fill in what the box details leave empty.
        String boxRecipientName = carBoxDetails.getRecipientName();
        // Values already inside the box win: a null box recipient name plus a top-level
        // recipient_name of x gives x, but a non-null box name is kept.
        carBoxDetails.setRecipientName(boxRecipientName != null ? boxRecipientName : recipientName);
        String boxRecipientCellphone = carBoxDetails.getRecipientCellphone();
        carBoxDetails.setRecipientCellphone(boxRecipientCellphone != null ? boxRecipientCellphone : recipientCellphone);
        String boxPackageInfo = carBoxDetails.getBoxPackageInfo();
        carBoxDetails.setBoxPackageInfo(boxPackageInfo != null ? boxPackageInfo : packageInfo);
        // This check comes only after endObject, so the reader is already past this object even
        // when the ride is rejected.
        if (rideId == null || rideId.length() == 0) {
            return null;
        }
        // The timestamp is taken from the local clock at parse time, not from the JSON.
        return new BaseRide(rideId, origin, destination, passengerPhone, passengerName, currentState, serviceType, options, isIntercity, isDesired, isChatEnable, priceCalculationType, System.currentTimeMillis(), carBoxDetails);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(com.squareup.moshi.JsonWriter writer, BaseRide value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing is not supported: every call throws after the writer null check.
        throw new UnsupportedOperationException();
    }

    // Each set bit of mask replaces the matching argument with its shared default adapter.
    public RideJsonAdapter(JsonAdapter formattedAddressJsonAdapter, JsonAdapter rideOptionsResponseJsonAdapter, JsonAdapter carBoxDetailsJsonAdapter, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects the formatted address default, bit 2 the ride options default and bit 4
        // the car box default.
        this((mask & 1) != 0 ? FormattedAddressAdapterFactory.Companion.getINSTANCE() : formattedAddressJsonAdapter, (mask & 2) != 0 ? RideOptionsResponseAdapterFactory.Companion.getINSTANCE() : rideOptionsResponseJsonAdapter, (mask & 4) != 0 ? CarBoxDetailsJsonAdapter.Companion.getINSTANCE() : carBoxDetailsJsonAdapter);
    }
}
