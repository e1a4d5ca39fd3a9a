/*
 * Moshi adapter that reads an AcceptancePenaltyConfig from a JSON object and refuses to write one.
 * fromJson walks the object's names, matching them by index against the options table. It keeps
 * each recognised value in a nullable local and skips unknown names. Integer stage codes are
 * mapped to OfferPenaltyStages by scanning its values. Once the object ends, a config is built
 * only when enabled is true; in every other case the result is null.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.ride.models.entities.offer.OfferPenaltyStages;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PenaltyConfigJsonAdapter extends JsonAdapter<AcceptancePenaltyConfig> {
    public static final int $stable = 8;
    /**
     * Entry order fixes what selectName returns: 0 enabled, 1 banning_threshold, 2
     * number_of_offers, 3 stage, 4 penalty_threshold, 5 banning_duration; an unmatched name gives
     * -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("enabled", "banning_threshold", "number_of_offers", "stage", "penalty_threshold", "banning_duration");

    @Override
    public AcceptancePenaltyConfig fromJson(JsonReader reader) throws IOException {
        Boolean enabled;
        Integer banningThreshold;
        Integer numberOfOffers;
        Integer penaltyThreshold;
        Integer banningDuration;
        OfferPenaltyStages stage;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        OfferPenaltyStages stageValue = null;
        Boolean enabledValue = null;
        Integer banningThresholdValue = null;
        Integer numberOfOffersValue = null;
        Integer penaltyThresholdValue = null;
        Integer banningDurationValue = null;
        // Each pass first copies the latest values into the plain locals, so those locals hold the
        // final values once hasNext stops the loop; a repeated name overwrites the earlier value.
        while (true) {
            enabled = enabledValue;
            banningThreshold = banningThresholdValue;
            numberOfOffers = numberOfOffersValue;
            penaltyThreshold = penaltyThresholdValue;
            banningDuration = banningDurationValue;
            stage = stageValue;
            if (!reader.hasNext()) {
                break;
            }
            int selected = reader.selectName(this.options);
            // A null value for a matched name is consumed and leaves that field as it was.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull();
            } else if (selected != 0) {
                if (selected == 1) {
                    stage = stageValue;
                    banningDurationValue = banningDuration;
                    penaltyThresholdValue = penaltyThreshold;
                    enabledValue = enabled;
                    numberOfOffersValue = numberOfOffers;
                    // nextInt throws a JsonDataException when the value is not an integer, which
                    // aborts the whole parse.
                    banningThresholdValue = Integer.valueOf(reader.nextInt());
                } else if (selected == 2) {
                    stage = stageValue;
                    banningDurationValue = banningDuration;
                    penaltyThresholdValue = penaltyThreshold;
                    enabledValue = enabled;
                    banningThresholdValue = banningThreshold;
                    numberOfOffersValue = Integer.valueOf(reader.nextInt());
                } else if (selected == 3) {
                    // The stage code is compared with each constant's getValue(). A code with no
                    // match resets stage to null, so an unknown code after a valid one clears it.
                    int stageCode = reader.nextInt();
                    OfferPenaltyStages[] allStages = OfferPenaltyStages.values();
                    int length = allStages.length;
                    int i = 0;
                    while (true) {
                        if (i < length) {
                            OfferPenaltyStages candidate = allStages[i];
                            if (candidate.getValue() == stageCode) {
                                stageValue = candidate;
                                stage = stageValue;
                                banningDurationValue = banningDuration;
                                penaltyThresholdValue = penaltyThreshold;
                                enabledValue = enabled;
                                banningThresholdValue = banningThreshold;
                                numberOfOffersValue = numberOfOffers;
                                break;
                            }
                            i++;
                        } else {
                            stageValue = null;
                            banningDurationValue = banningDuration;
                            penaltyThresholdValue = penaltyThreshold;
                            enabledValue = enabled;
                            banningThresholdValue = banningThreshold;
                            numberOfOffersValue = numberOfOffers;
                            break;
                        }
                    }
                } else if (selected == 4) {
                    stage = stageValue;
                    banningDurationValue = banningDuration;
                    enabledValue = enabled;
                    banningThresholdValue = banningThreshold;
                    numberOfOffersValue = numberOfOffers;
                    penaltyThresholdValue = Integer.valueOf(reader.nextInt());
                } else if (selected != 5) {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped here.
                    reader.skipName();
                    reader.skipValue();
                    stage = stageValue;
                    banningDurationValue = banningDuration;
                    penaltyThresholdValue = penaltyThreshold;
                    enabledValue = enabled;
                    banningThresholdValue = banningThreshold;
                    numberOfOffersValue = numberOfOffers;
                } else {
                    stage = stageValue;
                    penaltyThresholdValue = penaltyThreshold;
                    enabledValue = enabled;
                    banningThresholdValue = banningThreshold;
                    numberOfOffersValue = numberOfOffers;
                    banningDurationValue = Integer.valueOf(reader.nextInt());
                }
            } else {
                // A non-boolean value makes nextBoolean throw a JsonDataException.
                enabledValue = reader.nextBoolean();
                stage = stageValue;
                banningDurationValue = banningDuration;
                penaltyThresholdValue = penaltyThreshold;
                banningThresholdValue = banningThreshold;
                numberOfOffersValue = numberOfOffers;
            }
        }
        reader.endObject();
        // A missing, null or false enabled yields null rather than a disabled config; when enabled
        // is true, the other fields may still be null in the result.
        if ((enabled == null || Intrinsics.areEqual(enabled, Boolean.FALSE)) ? false : true) {
            return new AcceptancePenaltyConfig(enabled, banningThreshold, stage, numberOfOffersValue, penaltyThreshold, banningDuration);
        }
        return null;
    }

    @Override
    public void toJson(com.squareup.moshi.JsonWriter writer, AcceptancePenaltyConfig value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing is not supported: every toJson call ends in UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
