package app.galdeto.compose_uikit.utils

/** Where a dialog's content sits inside its (full-size) dialog window. */
enum class CustomDialogPosition {
    BOTTOM,
}
