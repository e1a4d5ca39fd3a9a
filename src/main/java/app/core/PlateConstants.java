/*
 * Labels, field lengths, zone codes and FormPairValue selection lists for plate entry; the
 * Companion exposes the four lists. Old free-zone codes run 1001 to 1007, and each new code is the
 * old one plus 1000. ZONE_DEFAULT is 1, outside both ranges.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

@StabilityInferred(parameters = 1)
public final class PlateConstants {
    /**
     * Compose stability metadata.
     */
    public static final int $stable = 0;
    public static final String ANZALI = "\u0627\u0646\u0632\u0644\u06cc";
    public static final String ARAS = "\u0627\u0631\u0633";
    public static final String ARVAND = "\u0627\u0631\u0648\u0646\u062f";
    public static final String CHABAHAR = "\u0686\u0627\u0628\u0647\u0627\u0631";
    public static final Companion Companion = new Companion(null);
    public static final String GHESHM = "\u0642\u0634\u0645";
    public static final String KISH = "\u06a9\u06cc\u0634";
    public static final String MAKU = "\u0645\u0627\u06a9\u0648";
    /**
     * Suffix appended to each zone label in freeZoneNewItems, including its leading and trailing
     * space.
     */
    public static final String NEW = " (\u062c\u062f\u06cc\u062f) ";
    public static final String NEW_FREE_ZONE_PLATE = "\u0645\u0646\u0637\u0642\u0647 \u0622\u0632\u0627\u062f (\u062c\u062f\u06cc\u062f)";
    public static final String NORMAL_PLATE = "\u067e\u0644\u0627\u06a9 \u0639\u0627\u062f\u06cc";
    public static final String OLD_FREE_ZONE_PLATE = "\u0645\u0646\u0637\u0642\u0647 \u0622\u0632\u0627\u062f (\u0642\u062f\u06cc\u0645)";
    /**
     * Field lengths. Part A has two variants, PLATE_NORMAL_PART_A_LENGTH (2) and
     * PLATE_ZONE_PART_A_LENGTH (5), while part B (3) and the IRAN id (2) have one value each.
     */
    public static final int PLATE_IRAN_ID_LENGTH = 2;
    public static final int PLATE_NORMAL_PART_A_LENGTH = 2;
    public static final int PLATE_PART_B_LENGTH = 3;
    public static final int PLATE_ZONE_PART_A_LENGTH = 5;
    /**
     * Keys 1 to 3 carry the same labels as NORMAL_PLATE, OLD_FREE_ZONE_PLATE and
     * NEW_FREE_ZONE_PLATE, in that order.
     */
    public static final List<FormPairValue> PLATE_TYPE_SELECT = kotlin.collections.CollectionsKt.listOf(new FormPairValue[]{new FormPairValue(1, "\u067e\u0644\u0627\u06a9 \u0639\u0627\u062f\u06cc"), new FormPairValue(2, "\u0645\u0646\u0637\u0642\u0647 \u0622\u0632\u0627\u062f (\u0642\u062f\u06cc\u0645)"), new FormPairValue(3, "\u0645\u0646\u0637\u0642\u0647 \u0622\u0632\u0627\u062f (\u062c\u062f\u06cc\u062f)")});
    /**
     * Nineteen entries whose keys are the Strings "1" to "19", not ints as in the other lists.
     */
    public static final List<FormPairValue> PLATE_CHAR_SELECT = kotlin.collections.CollectionsKt.listOf(new FormPairValue[]{new FormPairValue("1", "\u0627\u0644\u0641"), new FormPairValue("2", "\u0628"), new FormPairValue("3", "\u067e"), new FormPairValue("4", "\u062a"), new FormPairValue("5", "\u062c"), new FormPairValue("6", "\u062f"), new FormPairValue("7", "\u0633"), new FormPairValue("8", "\u0635"), new FormPairValue("9", "\u0637"), new FormPairValue("10", "\u0639"), new FormPairValue("11", "\u0642"), new FormPairValue("12", "\u06a9"), new FormPairValue("13", "\u0644"), new FormPairValue("14", "\u0645"), new FormPairValue("15", "\u0646"), new FormPairValue("16", "\u0648"), new FormPairValue("17", "\u0647"), new FormPairValue("18", "\u06cc"), new FormPairValue("19", "\u0698")});
    /**
     * Example: ZONE_ANZALI is 1003 and ZONE_ANZALI_NEW is 1003 + 1000 = 2003; every zone follows
     * this offset.
     */
    public static final int ZONE_ANZALI = 1003;
    public static final int ZONE_ANZALI_NEW = 2003;
    public static final int ZONE_ARAS = 1001;
    public static final int ZONE_ARAS_NEW = 2001;
    public static final int ZONE_ARVAND = 1002;
    public static final int ZONE_ARVAND_NEW = 2002;
    public static final int ZONE_CHABAHAR = 1004;
    public static final int ZONE_CHABAHAR_NEW = 2004;
    public static final int ZONE_DEFAULT = 1;
    public static final int ZONE_GHESHM = 1005;
    public static final int ZONE_GHESHM_NEW = 2005;
    public static final int ZONE_KISH = 1006;
    public static final int ZONE_KISH_NEW = 2006;
    public static final int ZONE_MAKU = 1007;
    public static final int ZONE_MAKU_NEW = 2007;
    /**
     * Labels match the ANZALI, ARVAND, ARAS, MAKU, KISH, GHESHM and CHABAHAR constants. The list
     * keeps that order, not numeric code order.
     */
    public static final List<FormPairValue> freeZoneOldItems = kotlin.collections.CollectionsKt.listOf(new FormPairValue[]{new FormPairValue(1003, "\u0627\u0646\u0632\u0644\u06cc"), new FormPairValue(1002, "\u0627\u0631\u0648\u0646\u062f"), new FormPairValue(1001, "\u0627\u0631\u0633"), new FormPairValue(1007, "\u0645\u0627\u06a9\u0648"), new FormPairValue(1006, "\u06a9\u06cc\u0634"), new FormPairValue(1005, "\u0642\u0634\u0645"), new FormPairValue(1004, "\u0686\u0627\u0628\u0647\u0627\u0631")});
    /**
     * Same order as freeZoneOldItems, with 2000-range codes and each label followed by NEW.
     */
    public static final List<FormPairValue> freeZoneNewItems = kotlin.collections.CollectionsKt.listOf(new FormPairValue[]{new FormPairValue(2003, "\u0627\u0646\u0632\u0644\u06cc (\u062c\u062f\u06cc\u062f) "), new FormPairValue(2002, "\u0627\u0631\u0648\u0646\u062f (\u062c\u062f\u06cc\u062f) "), new FormPairValue(2001, "\u0627\u0631\u0633 (\u062c\u062f\u06cc\u062f) "), new FormPairValue(2007, "\u0645\u0627\u06a9\u0648 (\u062c\u062f\u06cc\u062f) "), new FormPairValue(2006, "\u06a9\u06cc\u0634 (\u062c\u062f\u06cc\u062f) "), new FormPairValue(2005, "\u0642\u0634\u0645 (\u062c\u062f\u06cc\u062f) "), new FormPairValue(2004, "\u0686\u0627\u0628\u0647\u0627\u0631 (\u062c\u062f\u06cc\u062f) ")});

    public static final class Companion {
        private Companion() {
        }

        /**
         * The static Companion field calls this constructor with null; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final List<FormPairValue> getPlateTypeItems() {
            return PlateConstants.PLATE_TYPE_SELECT;
        }

        public final List<FormPairValue> getPlateCharItems() {
            return PlateConstants.PLATE_CHAR_SELECT;
        }

        public final List<FormPairValue> getPlateCharFreeZoneOldItems() {
            return PlateConstants.freeZoneOldItems;
        }

        public final List<FormPairValue> getPlateCharFreeZoneNewItems() {
            return PlateConstants.freeZoneNewItems;
        }
    }
}
