package app.core

import androidx.compose.runtime.Composable

/**
 * One labelled value of a details list (e.g. the IBAN confirmation): the key above its value, drawn
 * by KeyValueItem; a null value shows as empty text.
 */
@Composable
fun KeyAndValue(key: String, value: String?) {
    KeyValueItem(data = key to value)
}
