/*
 * Builds the per-item LazyRow content: for item index it, a small leading spacer, then a button
 * that shows messages[it] and passes that same index to callback.
 */
package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R

internal fun predefinedMessageItemContent(
  messages: List<String>,
  callback: (Int, String) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = {
  Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_xsmall)))
  PredefinedMessageButton(
    text = messages[it],
    index = it,
    callback = callback
  )
}
