/*
 * Holds many one-argument transforms in one callable type, where each integer kind casts its input
 * and returns a modified copy, a derived value or Unit. Callers must pass the input type their
 * kind expects.
 */
package app.core

import androidx.compose.ui.graphics.GraphicsLayerScope

import cab.snapp.driver.models.dataAccessLayer.entities.MulticastAction
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity

// Several small one-argument lambdas sharing one class; kind selects which body runs.
class StateLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * An input of the wrong type fails with ClassCastException at the cast, and any kind outside 0
     * to 28 falls to the Throwable branch.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kind 0 resets OTP entry to idle by clearing the timer, the error and the wrong-code
        // flag.
        0 -> (value as OtpUiState).copy(
            enableContinueButton = true,
            codeIsWrong = false,
            otpTimer = null,
            errorText = null,
            otpState = OtpUiState.OtpState.Idle
        )
        1 -> (value as OtpUiState).copy(loadingSnappButton = true)
        2 -> (value as OtpUiState).copy(
            enableLoginButton = true,
            loadingSnappButton = true
        )
        3 -> (value as OtpUiState).copy(enableLoginButton = false, codeIsWrong = false, errorText = null)
        4 -> (value as OtpUiState).copy(errorText = null)
        // Kind 5 flags the code as wrong and stops the button spinner.
        5 -> (value as OtpUiState).copy(codeIsWrong = true, loadingSnappButton = false)
        6 -> (value as OtpUiState).copy(codeIsWrong = false, errorText = null, loadingSnappButton = false)
        7 -> {
            value as GraphicsLayerScope
            Unit
        }
        // Kind 8 flips the second destination (false becomes true) and always hides the first;
        // kind 15 mirrors this.
        8 -> (value as OfferUiState).let {
            it.copy(
                showDestination = false,
                show2ndDestination = !it.show2ndDestination
            )
        }
        // Kinds 9 and 17 step the pager index by one, so 2 becomes 1 or 3; it is not clamped here.
        9 -> (value as OfferUiState).let {
            it.copy(indexOfPagerState = it.indexOfPagerState - 1, animatePagerScroll = true)
        }
        10 -> (value as OfferUiState).copy(
            showSideButtons = false,
            showStartSideButton = false,
            showEndSideButton = false
        )
        11 -> (value as OfferUiState).copy(availabilitySwitchLoading = false)
        12 -> (value as OfferUiState).copy(errorText = null, showError = false)
        13 -> (value as OfferUiState).let {
            it.copy(
                showDestination = false,
                show2ndDestination = false,
                showAllCoordinates = !it.showAllCoordinates
            )
        }
        14 -> (value as OfferUiState).copy(loadingAcceptRideButton = true)
        15 -> (value as OfferUiState).let {
            it.copy(showDestination = !it.showDestination, show2ndDestination = false)
        }
        16 -> (value as OfferUiState).copy(loadingAcceptRideButton = false)
        17 -> (value as OfferUiState).let {
            it.copy(indexOfPagerState = it.indexOfPagerState + 1, animatePagerScroll = true)
        }
        18 -> (value as OfferUiState).copy(showError = true)
        // Kinds 19 to 21 build entities from the given preference store.
        19 -> ABTestBean(value as PreferenceStore)
        20 -> RideOfferTtlConfig(value as PreferenceStore)
        21 -> ProfileEntity(value as PreferenceStore)
        22 -> (value as ProfileEntity).profile
        // Kind 23 is true only for ADD actions; kind 24 accepts every entity.
        23 -> (value as MulticastActionsEntity).action == MulticastAction.ADD
        24 -> {
            value as MulticastActionsEntity
            true
        }
        25 -> (value as MulticastActionsEntity).offers
        26 -> (value as MulticastActionsEntity).offers
        27 -> {
            value as Throwable
            Unit
        }
        // Kind 28 copies the pair with null in both components.
        28 -> (value as ClearablePair).copy(null, null)
        else -> {
            value as Throwable
            Unit
        }
    }
}
