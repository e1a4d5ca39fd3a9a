package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity
import cab.snapp.driver.common.compose.components.carComponents.PlateType

/**
 * Updates plate type-related display values based on user selection.
 *
 * This class acts as a reducer that maps a plate type selection
 * to a new [EditCarSpecsUiState] value.
 *
 * It sets the selected plate type, updates the associated display value,
 * and resets plate-specific selections.
 *
 * @property parent The interactor that maps the allowed plate types from the profile config.
 * @property profileConfig The profile config used to restrict the free zone items.
 * @property kind 0 selects the OLD plate type, any other value selects the NEW plate type.
 */
class PlateTypeSelector(
    private val parent: EditCarSpecsInteractor,
    private val profileConfig: ProfileConfigEntity,
    private val kind: Int,
) : Function1<EditCarSpecsUiState, EditCarSpecsUiState> {

    override fun invoke(initial: EditCarSpecsUiState): EditCarSpecsUiState = when (kind) {
        0 ->
            with(initial) {
                // Choosing the type that is already active returns the state unchanged, so the
                // entered plate parts survive a repeated pick.
                if (plateType != PlateType.OLD) {
                    // mapPlateTypes runs only on an actual switch. If it returns null, the full
                    // OLD free-zone list is kept. Otherwise only items whose key appears in the
                    // result remain, and an empty result gives an empty list.
                    val plateTypes = EditCarSpecsInteractor.mapPlateTypes(profileConfig)
                    // A switch clears parts A/B, the Iran id and the character, so nothing from
                    // the previous type carries over. The NEW temporary items are left unchanged.
                    copy(
                        platePartA = null,
                        platePartB = null,
                        plateIranId = null,
                        plateType = PlateType.OLD,
                        plateTypeValue = PlateConstants.PLATE_TYPE_SELECT[1].value,
                        showPlateTypeDialog = false,
                        plateCharacter = null,
                        plateZoneTypeTemporaryOldItems = (plateTypes?.let { types ->
                            PlateConstants.freeZoneOldItems.filter { pair -> types.any { t -> t.key == pair.key } }
                        } ?: PlateConstants.freeZoneOldItems).toMutableList(),
                    )
                } else {
                    initial
                }
            }
        else ->
            with(initial) {
                if (plateType != PlateType.NEW) {
                    val plateTypes = EditCarSpecsInteractor.mapPlateTypes(profileConfig)
                    // This mirrors the OLD branch with plateTypeItems[2] and the NEW free-zone
                    // list. The OLD temporary items are left as they were.
                    copy(
                        platePartA = null,
                        platePartB = null,
                        plateIranId = null,
                        plateType = PlateType.NEW,
                        plateTypeValue = PlateConstants.PLATE_TYPE_SELECT[2].value,
                        showPlateTypeDialog = false,
                        plateCharacter = null,
                        plateZoneTypeTemporaryNewItems = (plateTypes?.let { types ->
                            PlateConstants.freeZoneNewItems.filter { pair ->
                                types.any { t ->
                                    t.key ==
                                        pair.key
                                }
                            }
                        } ?: PlateConstants.freeZoneNewItems).toMutableList(),
                    )
                } else {
                    initial
                }
            }
    }
}
