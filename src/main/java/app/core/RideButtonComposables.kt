/*
 * Holds two composable lambdas. One draws the back-to-home label in a row, using h3 typography
 * with medium weight. The other draws the post-ride feedback screen from fixed sample state.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import cab.snapp.driver.ride.R

object RideButtonComposables {
    internal val lambda1: @Composable RowScope.() -> Unit
    /**
     * Because the getter is composable, each read builds a new lambda that resolves the string and
     * theme in the calling composition.
     */
    @Composable get() = {
        Text(
            stringResource(id = R.string.back_to_home),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.Medium)
        )
    }

    internal val lambda2: @Composable () -> Unit
    /**
     * The state has loading set to true, so the back-to-home action shows as loading. The handler
     * is created through remember, so the same instance survives recomposition.
     */
    @Composable get() = {
        PostRideFeedbackScreen(
            uiState = PostRideFeedbackUiState(
                allFeedback =
                false,
                predictedPrice = "\u0645\u0633\u062a\u062d\u0642\u0627\u062a\u0643 \u0644\u0647\u0630\u0647 \u0627\u0644\u0631\u062d\u0644\u0629",
                tripCost =
                23000.0,
                netIncome =
                85000.0,
                isBackToHomeLoading =
                true,
                waitingTime =
                120,
                driverPenalty =
                3f
            ),
            onBackToHome = remember { EventHandler2(11) })
    }
}
