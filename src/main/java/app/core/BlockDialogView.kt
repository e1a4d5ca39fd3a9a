/*
 * Renders one row of the block dialog: a countdown made of TimerField entries, followed by a
 * description text. With isMinute true, the row shows timeText and dayText as two fields joined by
 * a separator. Otherwise it shows the days string as a single field with the day unit. The
 * composable only reads the values of the states, so callers change what is shown by updating
 * their MutableState holders.
 */
package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.banning.R
import cab.snapp.driver.common.R.dimen

/**
 * The default MutableState arguments are new holders built at each call, so a caller whose text
 * changes should pass its own states for the row to follow them.
 */
@Composable
fun TimeOrDayView(
    isMinute: Boolean,
    timeText: MutableState<String> = mutableStateOf(""),
    dayText: MutableState<String> = mutableStateOf(""),
    days: String = ""
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = dimensionResource(id = dimen.padding_medium)), verticalAlignment = Alignment.CenterVertically) {
        TimerField(
            text = if (isMinute) timeText.value else days,
            unit = if (isMinute) {
                stringResource(id = R.string.block_dialog_minute)
            } else {
                stringResource(id = R.string.block_dialog_day)
            }
        )
        // The separator and the second field appear only in minute mode; in day mode the
        // description comes straight after the single field.
        if (isMinute) {
            Text(
                text = stringResource(id = R.string.block_dialog_timer_separator),
                style = MaterialTheme.typography.h2,
                color = AppTheme.extraColors.gray08,
                modifier = Modifier.padding(all = dimensionResource(id = dimen.padding_xsmall))
            )
            TimerField(text = dayText.value, unit = stringResource(id = R.string.block_dialog_hour))
        }
        Text(
            text = stringResource(id = R.string.block_dialog_description),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h4,
            modifier = Modifier.padding(all = dimensionResource(id = dimen.margin_medium))
        )
    }
}
