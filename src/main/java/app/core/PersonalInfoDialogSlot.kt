/*
 * Wraps the personal-info dialog content as a composable lambda object that captures the options,
 * the current selection and the click callback, so a host can invoke it later.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import cab.snapp.driver.common.R

class PersonalInfoDialogSlot(val infos: List<FormPairValue>, val selected: FormPairValue, val onItemClick: (FormPairValue) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Top and bottom padding come from dimension resources.
        PersonalInfoDialogContent(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_xsmall), bottom = dimensionResource(id = R.dimen.margin_medium)),infos,selected,onItemClick)
    }
}
