/*
 * Bundles a city list, the current selection and a selection callback into one object that can be
 * passed wherever composable content is expected. Invoking it renders PersonalInfoDialogContent
 * with those three values, so each selection goes straight to the callback supplied at
 * construction.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R

/**
 * Implements @Composable () -> Unit so it fits a composable content-slot parameter.
 */
class PersonalInfoDialogContentSlot(
    private val infoList: List<City>,
    private val selectedInfo: City?,
    private val onInfoSelected: (City) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Vertical padding taken from the common dimension resources and resolved during
        // composition.
        val modifier: Modifier = Modifier.padding(
            top = dimensionResource(id = R.dimen.padding_xsmall),
            bottom = dimensionResource(id = R.dimen.margin_medium)
        )

        PersonalInfoDialogContent(
            modifier = modifier,
            dialogFieldTypes = infoList,
            selected = selectedInfo,
            onOptionSelected = onInfoSelected
        )
    }
}
