package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

/** The dimension resource with this id (R.dimen.x.dimen). */
val Int.dimen: Dp
    @Composable get() = dimensionResource(id = this)

/** The string resource with this id (R.string.x.value). */
val Int.value: String
    @Composable get() = stringResource(id = this)

/** The text to show: a resource, a resource formatted with its dynamic value, or plain text. */
@Composable
fun UiText.string(): String = when (this) {
    is UiText.Combine -> stringResource(id = resourceId, dynamicValue)
    is UiText.Id -> stringResource(id = value)
    is UiText.Text -> value
}
