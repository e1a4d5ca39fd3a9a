/*
 * Composable wrapper that renders PersonalInfoDialogContent with fixed padding: none horizontally,
 * padding_xsmall above and margin_medium below.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R

class PersonalInfoDialogPaddedContent(
    private val infoItems: List<FormPairValue>,
    private val userInfo: FormPairValue,
    private val onInfoClick: (FormPairValue) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // dimensionResource must be called from a composable, so the modifier is built inside
        // invoke rather than in the constructor.
        val modifier= Modifier.padding(
            start = 0.dp,
            top = dimensionResource(id = R.dimen.padding_xsmall),
            end = 0.dp,
            bottom = dimensionResource(id = R.dimen.margin_medium),
        )
        PersonalInfoDialogContent(modifier, infoItems, userInfo, onInfoClick)
    }
}
