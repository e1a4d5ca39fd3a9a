package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import cab.snapp.driver.common.R

// Factory for Modifier.composed: adds the standard horizontal margin
val StandardMarginModifier: @Composable Modifier.() -> Modifier = {
    Modifier.then(Modifier.padding(horizontal = dimensionResource(R.dimen.margin_standard)))
}
