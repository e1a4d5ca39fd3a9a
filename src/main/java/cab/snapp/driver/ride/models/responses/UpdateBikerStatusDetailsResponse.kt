package cab.snapp.driver.ride.models.responses

/**
 * Details the backend attaches to a biker status update. Only the in-ride geofencing setting is
 * read by the app: the online unit forwards it by name (Setting.toString()) to the in-ride unit,
 * which shows the geofencing sheet for any value but DISABLE.
 */
class UpdateBikerStatusDetailsResponse {
    enum class Setting {
        DISABLE,
        ENABLE,
    }
}
