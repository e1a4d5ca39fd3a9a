/*
 * Shows the details of one past ride with Jetpack Compose, reading RideDetailsUiState from the
 * presenter handler and sending user actions back to it as EmptyState events. View collects the
 * state, builds the address list and stable callbacks, then lays out a collapsing toolbar above a
 * body. The body holds the ride time, code and cost, then a multi-destination list for bikers or a
 * direction block for everyone else, then a "copied" snackbar. A local flag links these parts: a
 * long click on the ride code sets it, and the snackbar clears it once shown.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.models.dataAccessLayer.entities.Status
import cab.snapp.driver.ridehistory.R
import cab.snapp.driver.common.R as CommonR
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * Serves as its own ComposeViewConstructor; see the getter at the end of the class.
 */
class RideHistoryDetailsView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<RideDetailsUiState, EmptyState>
) : RideHistoryDetailsComposables.ComposeViewCallbacks, ComposeViewConstructor {
    /**
     * Attach and detach do nothing, because View reads all its state from presenterHandler.
     */
    override fun onAttach() {}
    override fun onDetach() {}

    @Composable
    override fun View() {
        val clipboardManager = LocalClipboardManager.current
        // Reading uiState.value below makes View recompose on every new state, and collection
        // pauses while the lifecycle is below STARTED.
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
        // Kept across recompositions with remember but not across configuration changes, so a
        // pending snackbar is lost on rotation.
        val isCopiedStatus = remember { mutableStateOf(false) }

        val sourceWaypointText = stringResource(id = R.string.ride_origin)
        val destinationWaypointText = stringResource(id = R.string.ride_destination)

        // Rebuilt on every recomposition. The origin always comes first and becomes an empty
        // string when the info or its address is null; if destinations is null, the list holds
        // only the origin.
        val addresses = mutableListOf<AddressType>().apply {
            add(
                AddressType.Source2(
                    uiState.value.rideHistoryInfo?.originFormattedAddress.orEmpty()
                )
            )
            // Destination icons count from 1, so the destination at index 1 gets
            // 2.footerDestinationNumberCreator().
            uiState.value.rideHistoryInfo?.destinations?.mapIndexed { index, data ->
                AddressType.Destination(
                    address = data.formattedAddress.orEmpty(),
                    destinationIcon = (index + 1).footerDestinationNumberCreator()
                )
            }
                ?.let { addAll(it) }
        }
        // Has no keys, so the labels resolved on the first composition are kept for as long as
        // this composition lives.
        val addressTexts = remember {
            AddressTexts(
                origin = sourceWaypointText,
                destination = destinationWaypointText
            )
        }
        // Keyed on presenterHandler so the lambda keeps the same identity across recompositions;
        // closing sends Idle and support sends Empty.
        val onCloseRequested: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(EmptyState.Idle.INSTANCE) }
        }
        val onSupportRequested: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(EmptyState.Empty.INSTANCE) }
        }
        // Copies the text to the clipboard and shows the "copied" snackbar
        val clipboardCopyAction: (String) -> Unit = remember(presenterHandler) {
            { copyableText: String ->
                clipboardManager.setText(AnnotatedString(copyableText))
                // Setting the flag recomposes the body and shows SnackbarInApp.
                isCopiedStatus.value = true
            }
        }

        BalyTheme {
            val scaffoldState = rememberCollapsingToolbarScaffoldState()

            CollapsingToolbarScaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background),
                state = scaffoldState,
                scrollStrategy = if (uiState.value.isBiker) {
                    // Bikers get a toolbar that comes back on any upward scroll.
                    ScrollStrategy.EnterAlways
                } else {
                    // Other drivers get a toolbar that collapses and expands again only when the
                    // content returns to the top.
                    ScrollStrategy.ExitUntilCollapsed
                },
                toolbar = {
                    CollapsingAppbar(
                        title = stringResource(id = R.string.ride_history_details_title),
                        state = scaffoldState,
                        navigationIconClick = onCloseRequested
                    )
                },
                body = {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = MaterialTheme.colors.background),
                        verticalArrangement = Arrangement.Top
                    ) {

                        // Read once so the block below works from a single state snapshot.
                        val rideHistoryInfo = uiState.value.rideHistoryInfo

                        // When info is null this section is skipped; a missing status shows as
                        // CANCELLED and a missing rating shows as 0.
                        rideHistoryInfo?.let { rideHistoryInfo ->
                            RideTimeAndCodeInformation(
                                humanReadableID = rideHistoryInfo.humanReadableID.orEmpty(),
                                createdAt = rideHistoryInfo.createdAt.orEmpty(),
                                rideCost = rideHistoryInfo.finalPrice,
                                rideCostAfterDiscount = rideHistoryInfo.netIncome,
                                status = rideHistoryInfo.status ?: Status.CANCELLED,
                                isShowFinalCost = uiState.value.showNetPrice,
                                detailMeta = rideHistoryInfo.meta,
                                onSupportButtonClicks = onSupportRequested,
                                rating = rideHistoryInfo.rating?.score ?: 0f,
                                onRideCodeLongClick = clipboardCopyAction
                            )
                        }

                        // Bikers see the numbered address list, and taps on its addresses do
                        // nothing.
                        if (uiState.value.isBiker) {
                            MultiDestinationComponent(
                                modifier = Modifier.padding(dimensionResource(id = CommonR.dimen.margin_standard)),
                                addresses = addresses,
                                onAddressClick = { _, _ -> },
                                addressTexts = addressTexts
                            )
                        } else {
                            // Receives the info as is, which may be null.
                            RideDirectionData(
                                info = uiState.value.rideHistoryInfo
                            )
                        }

                        // Visible while the flag is true. onShown resets the flag so a later long
                        // click can show the snackbar again.
                        SnackbarInApp(
                            message = stringResource(id = R.string.is_copied),
                            snackbarStyle = SnackbarStyles.SuccessSnackbarStyle,
                            isVisible = isCopiedStatus.value,
                            onShown = remember {
                                { isCopiedStatus.value = false }
                            }
                        )
                    }
                }
            )
        }
    }

    /**
     * Returns this instance, so the view supplies its own constructor.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

}
