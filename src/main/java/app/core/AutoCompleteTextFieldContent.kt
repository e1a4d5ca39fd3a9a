/*
 * Shows a text field above an autocomplete suggestion list that draws on a fixed set of place
 * names. Both parts share one remembered text state. Typing updates the state through the field.
 * Tapping a suggestion writes that suggestion into the same state, so the field then shows the
 * chosen value.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AutoCompleteTextFieldContent() {
    // remember keeps the typed text across recompositions, and the text starts empty.
    val text = remember { mutableStateOf("") }
    // This list is passed as the suggestions argument, next to the shared text state.
    val suggestions = SuggestionList(
        listOf(
            "Tehran",
            "Tabriz",
            "Shiraz",
            "Isfahan",
            "Mashhad",
            "Ardabil",
            "Rasht",
            "Semnan",
            "Kerman",
            "Yazd",
        )
    )

    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
        BasicTextField(value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp))
        // This call receives the MutableState itself rather than its current value, so it can read
        // the text as it changes and write to it.
        AutoCompleteTextFiled(
            textFieldValue = text,
            suggestionContent = { suggestion ->
                Text(text = suggestion,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .clickable {
                            // Writing to the shared state replaces the typed text with the tapped
                            // suggestion.
                            text.value = suggestion
                        })
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 300.dp),
            suggestions = suggestions)
    }
}
