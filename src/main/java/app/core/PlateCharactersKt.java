/*
 * Converts one plate letter string to a Latin letter through a fixed switch of fourteen cases, and
 * returns an empty string for any unmatched input.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PlateCharactersKt {
    // Maps an Arabic plate letter to its Latin letter; anything else gives an empty string.
    public static final String castPlateCharacterFromArabicToEnglish(String $this$castPlateCharacterFromArabicToEnglish) {
        // A null argument fails here with an exception before the switch runs.
        Intrinsics.checkParameterIsNotNull($this$castPlateCharacterFromArabicToEnglish,
                "$this$castPlateCharacterFromArabicToEnglish");
        switch ($this$castPlateCharacterFromArabicToEnglish) {
            case "\u0623":
                return "A";
            case "\u0628":
                return "B";
            case "\u062c":
                return "J";
            case "\u062f":
                return "D";
            case "\u0631":
                return "R";
            case "\u0633":
                return "S";
            case "\u0637":
                return "T";
            case "\u0641":
                return "F";
            case "\u0643":
                return "K";
            case "\u0645":
                return "M";
            case "\u0646":
                return "N";
            case "\u0648":
                return "W";
            case "\u064a":
                return "E";
            // The switch compares whole strings, so this two-character case matches only that
            // exact pair; any input of another length or content falls to the default.
            case "\u0647\u0640":
                return "H";
            default:
                break;
        }
        return "";
    }
}
