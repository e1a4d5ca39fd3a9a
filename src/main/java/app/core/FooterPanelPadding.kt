package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import cab.snapp.driver.R

// Adds bottom padding so content stays clear of the footer panel
object FooterPanelPadding {
    /**
     * Only callable in this object's scope, for example with(FooterPanelPadding) { modifier() }.
     */
    @Composable
    operator fun Modifier.invoke(): Modifier = padding(bottom = dimensionResource(id = R.dimen.footer_panel_height))
}
