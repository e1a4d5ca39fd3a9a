/*
 * Wraps a Compose click handler in an object that stores an interaction source, a callback and an
 * address type, so the invoke extension can attach a click with no visual indication.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cab.snapp.driver.common.compose.components.address.AddressTypes

/**
 * Makes a modifier clickable without indication, reporting the given address type on click.
 */
class AddressTypeClickable(
    private val interactionSource: MutableInteractionSource,
    private val onAddressSelected: (AddressTypes) -> Unit,
    private val addressType: AddressTypes
) {
    /**
     * Marked composable, so this can only be called during composition.
     */
    @Composable
    operator fun Modifier.invoke(): Modifier = this.clickable(
        interactionSource = interactionSource,
        indication = null
    ) {
        // Always reports the address type fixed at construction.
        onAddressSelected(addressType)
    }
}
