package cab.snapp.driver.common.compose.components.carComponents

/** Kinds of licence plate; the order is the order of the rows in the plate type dialog. */
enum class PlateType {
    NORMAL,
    OLD,
    NEW,
}
