/*
 * Picks one state change from an integer kind fixed at construction. It casts the argument to the
 * state type that kind expects and returns a copy with a few fields changed. Kinds 0–16 take
 * DashboardUIState, 17–25 take DebitCardUiState, 26 takes DesiredDestinationButtonUiState and
 * 27–28 take DesiredDestinationMainUiState. Any other kind reads a TabLayout.Tab's tag as
 * DetailView.TabTags. A null argument, or one of the wrong type for its kind, makes the cast
 * throw.
 */
package app.core

import cab.snapp.driver.performancereport.units.detail.DetailView
import com.google.android.material.tabs.TabLayout

class UiStateReducer6(private val kind: Int) : Function1<Any?, Any?> {
  /**
   * Several kinds have the same effect: 4 and 11 both turn the toggle off, 13, 15 and 16 all set
   * shouldShowBoarding, and 23 and 24 both enable card creation.
   */
  override fun invoke(p: Any?): Any? = when (kind) {
    0 -> (p as DashboardUIState).copy(isLoading = false, isRefreshing = false)
    1 -> (p as DashboardUIState).copy(isGetApplicationFormCoDriverWithLoadingEnable = false)
    2 -> (p as DashboardUIState).copy(
      boardingType = null,
      boardingTitle = null,
      boardingDescription = null,
      boardingImage = null
    )
  
    3 -> (p as DashboardUIState).copy(isDashboardEnabled = true)
    4 -> (p as DashboardUIState).copy(isToggleEnabled = false)
    // Kind 5 is kind 4 plus kind 0: the toggle is turned off and both loading flags are cleared.
    5 -> (p as DashboardUIState).copy(isToggleEnabled = false, isLoading = false, isRefreshing = false)
    6 -> (p as DashboardUIState).copy(isEnrolmentFailureFromKYC = true)
  
    7 -> (p as DashboardUIState).copy(hasReappliedStatus = false)
    8 -> (p as DashboardUIState).copy(hasSeenDashboardDocumentsTooltip = true)
  
    9 -> (p as DashboardUIState).copy(isSnappConnectBottomSheetEnable = false)
    10 -> (p as DashboardUIState).copy(isGetApplicationFormCoDriverWithLoadingEnable = true)
  
    11 -> (p as DashboardUIState).copy(isToggleEnabled = false)
    12 -> (p as DashboardUIState).copy(isChangePhoneAllowed = true)
    13 -> (p as DashboardUIState).copy(shouldShowBoarding = true)
    14 -> (p as DashboardUIState).copy(isDrawerIconEnable = true, isDashboardEnabled = false)
    15 -> (p as DashboardUIState).copy(shouldShowBoarding = true)
    16 -> (p as DashboardUIState).copy(shouldShowBoarding = true)
    17 -> (p as DebitCardUiState).copy(isShowMessage = false, message = null, isCardNotFound = false)
    18 -> (p as DebitCardUiState).copy(isShowCardDialog = false)
    19 -> (p as DebitCardUiState).copy(isCardNumberFilled = false, isEditMode = true)
    20 -> (p as DebitCardUiState).copy(isCardNotFound = true)
    21 -> (p as DebitCardUiState).copy(isEnabled = false, isLoading = false)
    22 -> (p as DebitCardUiState).copy(isEnabled = false)
    23 -> (p as DebitCardUiState).copy(isCreateCardEnabled = true)
    24 -> (p as DebitCardUiState).copy(isCreateCardEnabled = true)
    25 -> (p as DebitCardUiState).copy(isShowMessage = true, isCardBlocked = false)
    // Only the arrow background is cleared; every other field of the button state carries over.
    26 -> (p as DesiredDestinationButtonUiState).copy(arrowBackground = null)
    27 -> (p as DesiredDestinationMainUiState).copy(dialogs = null)
  
    28 -> (p as DesiredDestinationMainUiState).copy(dialogType = RideLimitExceededDialog())
  
    else -> (p as TabLayout.Tab).tag as DetailView.TabTags
  }
}
