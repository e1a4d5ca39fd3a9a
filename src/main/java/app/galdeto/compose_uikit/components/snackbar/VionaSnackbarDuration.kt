package app.galdeto.compose_uikit.components.snackbar

/** How long a UI kit snackbar stays; mapped to the Material 3 SnackbarDuration when shown. */
enum class VionaSnackbarDuration {
    Short,
    Long,
    Indefinite,
}
