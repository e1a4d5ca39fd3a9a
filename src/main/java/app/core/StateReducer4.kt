/*
 * Serves as a one-argument function whose behaviour is chosen by caseIndex. Most branches take a
 * UI state and return a copy with a few flags changed, a few build an object from a preference
 * store or a layout size, and some only cast and return Unit. Every branch casts its argument
 * first, so a value of the wrong type throws.
 */
package app.core

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationPreviewItemEntity
import cab.snapp.mapmodule.views.SnappMapView

// Shared body for several small UI lambdas; caseIndex selects which one runs.
public class StateReducer4(public val caseIndex: Int) : Function1<Any?, Any?> {
  /**
   * caseIndex is fixed at construction, so an instance always takes the same branch, and fields
   * not named in a copy call keep their input values.
   */
  public override fun invoke(value: Any?): Any? {
    when (caseIndex) {
      0 -> {
        // Cases 0, 3 and 8 only check the argument's type and return Unit; case 0 also accepts
        // null because its cast is nullable.
        val error: Throwable? = value as Throwable?
        return Unit
      }
      1 -> {
        val state: MapLiteUIState = value as MapLiteUIState
        // Clears only the zoom request; case 2 sets it again together with a map update.
        return state.copy(shouldZoomOnDriverLocation = false)
      }
      2 -> {
        val state: MapLiteUIState = value as MapLiteUIState
        return state.copy(shouldUpdateMap = true, shouldZoomOnDriverLocation = true)
      }
      3 -> {
        val mapView: SnappMapView = value as SnappMapView
        return Unit
      }
      4 -> {
        val store: PreferenceStore = value as PreferenceStore
        return PreferenceStoreEntity.newInstance(store)
      }
      5 -> {
        val scope: GraphicsLayerScope = value as GraphicsLayerScope
        // A 180-degree turn about the Y axis shows the layer mirrored left to right.
        scope.setRotationY(180F)
        return Unit
      }
      6 -> {
        val state: MessageDetailUiState = value as MessageDetailUiState
        return state.copy(loading = true)
      }
      7 -> {
        val state: MessageDetailUiState = value as MessageDetailUiState
        // Ends loading and flags an error in one step.
        return state.copy(loading = false, error = true)
      }
      8 -> {
        val item: NotificationCenterItem = value as NotificationCenterItem
        return Unit
      }
      9 -> {
        val state: MessageListState = value as MessageListState
        // Resets the list to its empty first state: no messages, page 0, no further pages, no
        // error.
        return state.copy(loading = false, hasNext = false, messages = emptyList(),
            error = null as String?, page = 0)
      }
      10 -> {
        val size: IntSize = value as IntSize
        // Cases 10 and 11 give the same result, an offset one full height down; for example,
        // IntSize(300, 200) gives IntOffset(0, 200).
        return IntOffset(0, size.height)
      }
      11 -> {
        val size: IntSize = value as IntSize
        return IntOffset(0, size.height)
      }
      12 -> {
        val state: NextRideUiState = value as NextRideUiState
        return state.copy(showCancelReasonConfirmation = false)
      }
      13 -> {
        val state: NextRideUiState = value as NextRideUiState
        return state.copy(showRideStartedToast = true)
      }
      14 -> {
        val state: NextRideUiState = value as NextRideUiState
        return state.copy(showPositiveButtonCancelReasonLoading = true)
      }
      15 -> {
        val state: NextRideUiState = value as NextRideUiState
        return state.copy(showCancelReasonsView = false)
      }
      16 -> {
        val state: NextRideUiState = value as NextRideUiState
        return state.copy(showExpandView = false)
      }
      17 -> {
        val state: NextRideUiState = value as NextRideUiState
        return state.copy(showExpandView = false)
      }
      18 -> {
        val state: NextRideUiState = value as NextRideUiState
        return state.copy(showCancelReasonSuccessToast = false)
      }
      19 -> {
        val state: NextRideUiState = value as NextRideUiState
        return state.copy(showDriverArrivedToast = true)
      }
      20 -> {
        val state: NextRideUiState = value as NextRideUiState
        // Swaps the arrival toast for the cancel-reason confirmation in one copy.
        return state.copy(showDriverArrivedToast = false, showCancelReasonConfirmation = true)
      }
      21 -> {
        val state: NextRideUiState = value as NextRideUiState
        // Turns off all four cancel and ride-start flags together, leaving the other
        // NextRideUiState fields as they were.
        return state.copy(showPositiveButtonCancelReasonLoading = false, showRideStartedToast = false,
            showCancelReasonConfirmation = false, showCancelReasonsView = false)
      }
      22 -> {
        val store: PreferenceStore = value as PreferenceStore
        return NotificationPreviewItemEntity(store)
      }
      23 -> {
        val state: OtpUiState = value as OtpUiState
        return state.copy(enableContinueButton = true)
      }
      24 -> {
        val state: OtpUiState = value as OtpUiState
        return state.copy(enableContinueButton = false, phoneNumberIsWrong = false)
      }
      25 -> {
        val state: OtpUiState = value as OtpUiState
        return state.copy(enableLoginButton = false, isLoading = false)
      }
      26 -> {
        val state: OtpUiState = value as OtpUiState
        // Starts a request: both buttons disabled, the entered code and error cleared, and loading
        // shown.
        return state.copy(enableContinueButton = false, enableLoginButton = false, fillOTP = "", codeIsWrong = false,
            isLoading = true, errorText = null as String?)
      }
      27 -> {
        val state: OtpUiState = value as OtpUiState
        // Returns to code entry: the timer is cleared to null, otpState is set to Idle, and
        // continue is enabled again.
        return state.copy(enableContinueButton = true, fillOTP = "", codeIsWrong = false,
            errorText = null as String?, otpTimer = null as Long?, otpState = OtpUiState.OtpState.Idle)
      }
      28 -> {
        val state: OtpUiState = value as OtpUiState
        return state.copy(enableContinueButton = false, isLoading = true)
      }
      else -> {
        val state: OtpUiState = value as OtpUiState
        return state.copy(enableContinueButton = true, phoneNumberIsWrong = true, isLoading = false)
      }
    }
  }
}
