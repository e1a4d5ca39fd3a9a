/*
 * Shows a full-width row with the "last update" label at the start edge and a converted date at
 * the end edge, then adds a medium-margin spacer. The label is sized through getTextSp, while the
 * date text keeps the default size.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.financial.R

@Composable
fun DateView(date: String) {
    // The context is captured during composition because getGeorgeDateStringValue is called on it
    // below.
    val context = LocalContext.current
    Box(Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(id = R.string.last_update_date),
            modifier = Modifier.align(Alignment.CenterStart),
            color = colorResource(cab.snapp.driver.common.R.color.gray06),
            fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.text_size_small))
        )
        // The raw date string goes through getJalaliDateCalendarTool, then the context's
        // getGeorgeDateStringValue, then convertToArabicNumber, in that order, before it is shown.
        Text(
            text = convertToArabicNumber(
                context.getGeorgeDateStringValue(
                    date.getJalaliDateCalendarTool()
                )
            ),
            modifier = Modifier.align(Alignment.CenterEnd),
            color = colorResource(cab.snapp.driver.common.R.color.gray06)
        )
    }
    // This Spacer is a sibling of the Box, so it lands after the row in the caller's layout rather
    // than inside it.
    Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_medium)))
}
