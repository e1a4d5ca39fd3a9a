/*
 * Holds the state of a vehicle plate entry form: the type, character and zone-type choices each
 * keep an id, a list of options and a selected City, and the two text parts and the Iran id are
 * plain strings. It extends InputFieldState, and each property is a mutable var that is changed in
 * place.
 */
package app.core

data class PlateInputField(
    var plateTypeId: String = "",
    var plateTypeItem: List<City> = PlateConstants.PLATE_TYPE_SELECT,
    var plateTypeValue: City = City("-1", ""),
    var plateCharacterId: String = "",
    var plateCharacterItem: List<City> = PlateConstants.PLATE_CHAR_SELECT,
    var plateCharacterValue: City = City("-1", ""),
    var plateZoneTypeId: String = "",
    var plateZoneTypeItem: List<City> = emptyList(),
    var plateZoneTypeValue: City = City("-1", ""),
    var plateZoneTypeTemporaryItemOld: List<City> = PlateConstants.freeZoneOldItems,
    var plateZoneTypeTemporaryItemNew: List<City> = PlateConstants.freeZoneNewItems,
    var platePartAId: String = "",
    var platePartA: String = "",
    var platePartBId: String = "",
    var platePartB: String = "",
    var plateIranIdId: String = "",
    var plateIranId: String = ""
) : InputFieldState() {
    /**
     * Clears the chosen character and zone type and the three typed parts back to their
     * constructor defaults. The plate type choice, every id field and every option list are left
     * unchanged.
     */
    fun resetValueWithoutType() {
        plateCharacterValue = City("-1", "")
        plateZoneTypeValue = City("-1", "")
        platePartA = ""
        platePartB = ""
        plateIranId = ""
    }
}
