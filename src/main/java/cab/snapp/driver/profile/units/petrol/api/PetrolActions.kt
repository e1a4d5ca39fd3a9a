package cab.snapp.driver.profile.units.petrol.api

/**
 * What the petrol unit tells its parent: BACK when the user leaves, DETACH after a successful
 * submit, DETACHED once the unit has gone, NAVIGATE_BACK to leave the whole profile flow.
 */
enum class PetrolActions {
    BACK,
    DETACH,
    DETACHED,
    NAVIGATE_BACK,
}
