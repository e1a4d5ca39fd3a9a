/*
 * Builds the content of a personal-info dialog by passing the options, the current choice and the
 * selection callback to PersonalInfoDialogContent, with fixed top and bottom padding.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/**
 * This returns the content as a lambda instead of composing it, so the dimension resources are
 * read only when the caller invokes the lambda inside composition.
 */
internal fun personalInfoDialogBody(
    items: List<FormPairValue>,
    selected: FormPairValue?,
    onSelect: (FormPairValue) -> Unit
): @Composable () -> Unit = {
    PersonalInfoDialogContent(
        modifier = Modifier.padding(
            top = dimensionResource(cab.snapp.driver.common.R.dimen.padding_xsmall),
            bottom = dimensionResource(cab.snapp.driver.common.R.dimen.margin_medium)
        ),
        dialogFieldTypes = items,
        selected = selected,
        onOptionSelected = onSelect
    )
}
