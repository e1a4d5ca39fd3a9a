/*
 * Packs the form options, the current selection and a selection callback into a function object
 * that draws the personal-info dialog content.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R

/**
 * Because it implements a composable () -> Unit, an instance can be passed wherever composable
 * content is expected, and invoke runs during composition.
 */
class PersonalInfoDialogLambda(
    val items: List<FormPairValue>,
    val selectedItem: FormPairValue,
    val onItemSelected: (FormPairValue) -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Top padding uses margin_standard and bottom padding uses margin_medium from the shared
        // dimension resources.
        val modifier = Modifier.padding(
            top = dimensionResource(id = R.dimen.margin_standard),
            bottom = dimensionResource(id = R.dimen.margin_medium)
        )
        
        PersonalInfoDialogContent(
            modifier = modifier,
            dialogFieldTypes = items,
            selected = selectedItem,
            onOptionSelected = onItemSelected
        )
    }
}
