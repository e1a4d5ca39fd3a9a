/*
 * Renders the performance report from the given state and sends every user action back through the
 * callbacks; apart from the scroll position it holds no state of its own. The back bar is always
 * drawn. Below it exactly one branch shows, tested in order: loading beats error and error beats
 * the report, so a state with both loading and error set shows only the shimmer. The tooltip hint
 * stays on screen until the state's hasSeenRatingTooltip turns true.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cab.snapp.driver.performancereport.R

/**
 * The performance report page: a back bar, then the shimmer while loading, a retry on error, or
 * the report (totals, the last reported day, the details and rating buttons). The rating tooltip
 * counts as seen once it has been shown.
 */
@Composable
fun PerformanceReportScreen(
    modifier: Modifier = Modifier,
    uiState: PerformanceReportUiState,
    onBackButtonClick: () -> Unit,
    onDetailButtonClick: () -> Unit,
    onRatingButtonClick: () -> Unit,
    onRetry: () -> Unit,
    onSeenRatingTooltip: () -> Unit,
) {
    // The caller's modifier applies to the outer column only; each branch below builds its own
    // modifiers.
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackButtonClick) {
                // The back icon's description comes from a string resource, so screen readers
                // announce it in the app's language.
                Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.navigation_back))
            }
        }
        when {
            // Tested first: while loading, neither the error nor the report data is drawn,
            // whatever they hold.
            uiState.loading -> Shimmer()
            // Any non-null error shows this view, but only the fixed error string appears, never
            // the error's own content.
            uiState.error != null -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = stringResource(R.string.error))
                // Retry only calls back; nothing here clears the error or turns loading on.
                Button(onClick = onRetry) { Text(text = stringResource(R.string.retry)) }
            }
            else -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Totals are turned into text with toString(), with no locale or grouping
                // formatting.
                ReportRow(stringResource(R.string.performance_report_income_total_pure_income), uiState.totalNetIncome.toString())
                ReportRow(stringResource(R.string.performance_report_covered_distance), uiState.totalMileage.toString())
                // Read into a local so the null check below smart-casts it for the else branch.
                val lastDay = uiState.lastDay
                // Either condition hides the three day counts; for example, a lastDay with
                // rideCount 0 gives noRideToday true, so only the message shows.
                if (uiState.noRideToday || lastDay == null) {
                    Text(text = stringResource(R.string.performance_report_you_had_not_have_any_ride_today))
                } else {
                    ReportRow(stringResource(R.string.performance_report_ride_count), lastDay.rideCount.toString())
                    ReportRow(stringResource(R.string.performance_report_accepted_ride), lastDay.acceptedCount.toString())
                    ReportRow(stringResource(R.string.performance_report_canceled_ride), lastDay.cancelCount.toString())
                }
                // Independent of the day branch above, so both "no ride" messages can show
                // together.
                if (uiState.noRideInMonth) {
                    Text(text = stringResource(R.string.you_have_not_any_ride_in_last_month))
                }
                // An empty updatedAt hides the whole line instead of showing the label with
                // nothing after it.
                if (uiState.updatedAt.isNotEmpty()) {
                    Text(text = stringResource(R.string.performance_report_detail_last_update) + " " + uiState.updatedAt)
                }
                TextButton(onClick = onDetailButtonClick) {
                    Text(text = stringResource(R.string.performance_report_show_past_activities))
                }
                TextButton(onClick = onRatingButtonClick) {
                    Text(text = stringResource(R.string.your_rating_title_text))
                }
                if (!uiState.hasSeenRatingTooltip) {
                    Text(text = stringResource(R.string.show_rating_tooltip), style = MaterialTheme.typography.caption)
                    // Keyed on Unit, the effect runs once when this branch enters composition, not
                    // on every recomposition; if the flag is still false when the branch leaves
                    // and comes back (for example, through a reload), it runs again.
                    LaunchedEffect(Unit) { onSeenRatingTooltip() }
                }
            }
        }
    }
}

/**
 * SpaceBetween over the full width puts the label and the value at the row's two ends, start and
 * end, which are mirrored in right-to-left layouts.
 */
@Composable
private fun ReportRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = label)
        Text(text = value)
    }
}
