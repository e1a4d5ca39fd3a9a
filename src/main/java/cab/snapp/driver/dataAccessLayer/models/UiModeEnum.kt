package cab.snapp.driver.dataAccessLayer.models

/**
 * The light or dark look the root unit resolved from the saved night mode (or, for AUTO, from
 * the dark-mode config): it picks the map style URLs.
 */
enum class UiModeEnum {
    DAY,
    NIGHT,
}
