/*
 * Renders a single-line search text field that keeps its own text and reports every edit to the
 * caller. TextField reads the current text from remembered state. Each change first calls
 * searchItem with the new text and then stores it, which recomposes the field showing that value.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R

@Composable
fun SearchView(searchItem: (String) -> Unit) {

    // remember keeps the text across recompositions only. The field therefore starts empty and
    // resets whenever the composable leaves the composition.
    val state = remember {
        mutableStateOf("")
    }

    // The change handler is remembered with searchItem as its key. A new callback instance
    // rebuilds the handler, while an unchanged one reuses it. Clearing the field reports an empty
    // string. The transparent indicator colors hide the underline in both focus states.
    TextField(
        value = state.value,
        onValueChange = remember(searchItem) { { value: String -> searchItem(value); state.value = value } },
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.input_height)),
        textStyle = MaterialTheme.typography.body1,
        placeholder = {
            Text(stringResource(R.string.search), textAlign = TextAlign.Start, style = MaterialTheme.typography.body1)
        },
        trailingIcon = {
            Image(painterResource(R.drawable.ic_search_inputbar), stringResource(R.string.search_icon))
        },
        singleLine = true,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius)),
        colors = TextFieldDefaults.textFieldColors(
            textColor = AppTheme.extraColors.inverse,
            backgroundColor = AppTheme.extraColors.gray02,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    )
}
