package cab.snapp.driver.ride.units.postride.api

/** Actions sent to the post-ride unit about its bottom sheet. */
enum class PostRideBottomSheetActions {
    /** Keep the post-ride bottom sheet from being dragged or dismissed. */
    Lock,
}
