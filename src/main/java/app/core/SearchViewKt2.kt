/*
 * Provides a single-line search field that holds its own text and reports each edit to the caller
 * through searchItem. Each change first stores the new text and then passes the same string to the
 * callback. The caller therefore gets every keystroke rather than a submitted query.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import cab.snapp.driver.common.R as CommonR

@Composable
fun SearchView(
    textColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    searchItem: (String) -> Unit,
) {
    // The text is remembered across recompositions but starts empty each time the view enters
    // composition. Callers cannot set or clear it.
    var inputValue by remember {
        mutableStateOf("")
    }
    // The indicator lines are transparent, and the height and corner radius come from shared
    // dimension resources. The placeholder is a literal string, not a string resource.
    TextField(
        value = inputValue,
        placeholder = {
            TextPlaceholder(text = "جست و جوی اپراتور را وارد کنید")
        },
        onValueChange = { newValue ->
            inputValue = newValue
            searchItem(newValue)
        },
        textStyle = MaterialTheme.typography.body1,
        trailingIcon = {
            SearchIcon(modifier = Modifier.padding(start = 8.dp))
        },
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            textColor = textColor,
            backgroundColor = backgroundColor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(CommonR.dimen.input_height)),
        shape = RoundedCornerShape(dimensionResource(CommonR.dimen.button_corner_radius)),
    )
}
