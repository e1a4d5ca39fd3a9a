package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import app.galdeto.compose_uikit.utils.CustomDialogPosition

/**
 * Lays the content out at the full width it is given and places it at [customPosition] inside the
 * dialog window, which takes all the room offered (dialogs built with usePlatformDefaultWidth off).
 */
fun Modifier.customDialogModifier(customPosition: CustomDialogPosition): Modifier =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints.copy(minHeight = 0))
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeable.width
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else placeable.height
        layout(width, height) {
            when (customPosition) {
                CustomDialogPosition.BOTTOM -> placeable.place(0, height - placeable.height)
            }
        }
    }

/** The same as [Modifier.customDialogModifier], for callers that pass the modifier in. */
@JvmName("customDialogModifierOf")
fun customDialogModifier(modifier: Modifier, dialogPosition: CustomDialogPosition): Modifier =
    modifier.customDialogModifier(dialogPosition)
