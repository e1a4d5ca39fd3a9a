package app.core

/**
 * Theme chosen in the QE (endpoints) dialog: follow the system, or force dark or light.
 */
enum class UiMode {
    DefaultMode,
    DarkMode,
    LightMode,
}
