/*
 * Shows a full-screen panel for an upcoming ride that is shown or removed as isVisible changes.
 * Inside it, a collapsing toolbar sits over the ride details, and a fixed link to the previous
 * ride stays at the bottom. The same toolbarState goes to both the scaffold and the appbar, so the
 * title bar shrinks and grows in step with the body's scrolling. No action is handled here: each
 * tap is passed on to one of the caller's lambdas.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import cab.snapp.driver.ride.models.entities.ride.BaseRide
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy

/**
 * secondDestinationAddress defaults to null and is handed to NextRideBody unchanged. onDismiss is
 * wired only to the toolbar's navigation icon.
 */
@Composable
fun NextRideExpandScreen(
    ride: BaseRide,
    toolbarTitle: String,
    originAddress: String,
    firstDestinationAddress: String,
    secondDestinationAddress: String? = null,
    passengerName: String,
    toolbarState: CollapsingToolbarScaffoldState,
    isVisible: Boolean,
    cancelOnClick: () -> Unit,
    callOnClick: () -> Unit,
    onDismiss: () -> Unit,
    onShowPreviousRide: () -> Unit
) {

    // Both offset lambdas return IntOffset.Zero, so the content starts and ends where it already
    // is. Entering and leaving each run a 300 ms linear transition.
    AnimatedVisibility(visible = isVisible,
        enter = slideIn(tween(300, easing = LinearEasing)) { IntOffset.Zero },
        exit = slideOut(tween(300, easing = LinearEasing)) { IntOffset.Zero }) {

        // The background is set on the column as well as on the scaffold. This keeps the area
        // behind the bottom link painted the same colour.
        Column(
            Modifier
                .background(AppTheme.extraColors.background)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // weight(1f) gives the scaffold all the height that is left after the bottom link is
            // measured. ExitUntilCollapsed collapses the toolbar as the body scrolls up and
            // expands it again only once the body is back at its top.
            CollapsingToolbarScaffold(
                modifier = Modifier
                    .weight(1f)
                    .background(AppTheme.extraColors.background),
                state = toolbarState,
                scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                toolbar = {
                    CollapsingAppbar(
                        title = toolbarTitle,
                        navigationIconClick = onDismiss,
                        backgroundColor = AppTheme.extraColors.collapsingToolbar,
                        state = toolbarState
                    )
                },
                body = {
                    NextRideBody(
                        ride,
                        originAddress,
                        firstDestinationAddress,
                        secondDestinationAddress,
                        passengerName,
                        cancelOnClick,
                        callOnClick
                    )
                }
            )
            // This sits outside the scaffold, below the weighted child. It keeps its own height
            // and never scrolls away with the ride details.
            SeePreviousRideView(onShowPreviousRide)
        }
    }
}
