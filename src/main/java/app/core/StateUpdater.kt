/*
 * A single function object flips one boolean in one of many screen UI states. The caller chooses
 * the state type and field through caseIndex, and invoke casts the value to that type and returns
 * a copy with the flag set. The index must match the state passed in, or the cast throws
 * ClassCastException. Every index outside 0 to 28 falls to the final branch.
 */
package app.core

/**
 * Sets [enabled] on the UI state selected by [caseIndex] and returns the updated copy.
 */
class StateUpdater(
    val enabled: Boolean,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Taking and returning Any? lets one class serve as the update function for every screen; each
     * branch builds a copy and leaves value itself unchanged.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> (value as IbanUiState).copy(
                merchantsAdded = enabled
            )
            1 -> (value as InCallState2).copy(
                showInCallSettingTooltip = enabled
            )
            2 -> (value as InRideUiState).copy(
                isNetworkAvailable = enabled
            )
            3 -> (value as InRideUiState).copy(
                isLoading = enabled
            )
            4 -> (value as InRideUiState).copy(
                isAddStopEnable = enabled
            )
            // The waiting flags move in opposite senses: enabled true sets isWaiting true and
            // hides the waiting dialog, and the hint is hidden either way.
            5 -> (value as InRideUiState).copy(
                isWaitingDialogVisible = !enabled,
                isWaiting = enabled,
                isWaitingHintVisible = false
            )
            6 -> (value as InRideUiState).copy(
                isRouteToMapEnabled = enabled
            )
            7 -> (value as InRideUiState).copy(
                mapClearInProgress = enabled
            )
            // Cases 8 and 9 record which option changed, the primary one here and the secondary in
            // case 9, and always clear the other flag, while keeping the rest of
            // optionChangedData.
            8 -> (value as InRideUiState).let { uiState ->
                uiState.copy(
                    optionChangedData = uiState.optionChangedData.copy(
                        isPrimaryOptionChanged = true,
                        isSecondaryOptionChanged = false,
                        isOptionEnabled = enabled
                    )
                )
            }
            // This mirrors case 8 with the primary and secondary flags swapped.
            9 -> (value as InRideUiState).let { uiState ->
                uiState.copy(
                    optionChangedData = uiState.optionChangedData.copy(
                        isPrimaryOptionChanged = false,
                        isSecondaryOptionChanged = true,
                        isOptionEnabled = enabled
                    )
                )
            }
            10 -> (value as InRideOfferUiState).copy(
                disableControls = enabled
            )
            11 -> (value as LoggedOutUiState).copy(
                isLoggedIn = enabled
            )
            12 -> (value as MapLiteUIState).copy(
                isDestinationMapVisible = enabled
            )
            13 -> (value as MessageListState).copy(
                showErrorDialog = enabled
            )
            14 -> (value as NextRideUiState).copy(
                showKeepInShiftInfo = enabled
            )
            // isShiftUpdating is reset to false whatever enabled is; only canRemainInShift follows
            // the flag.
            15 -> (value as NextRideUiState).copy(
                isShiftUpdating = false,
                canRemainInShift = enabled
            )
            16 -> (value as NextRideUiState).copy(
                showChangeOfferTimerInfo = enabled
            )
            17 -> (value as OfferUiState).copy(
                isNetworkAvailable = enabled
            )
            18 -> (value as OfferUiState).copy(
                isPrefLoading = enabled
            )
            19 -> (value as PostRideUiState).copy(
                isTipEnabled = enabled
            )
            20 -> (value as RideDetailsUiState).copy(
                isPrefLoading = enabled
            )
            21 -> (value as RideHistoryUiState).copy(
                showErrorDialog = enabled
            )
            // isDialogVisible is set true even when enabled is false, so hiding the logout dialog
            // still leaves the dialog-visible flag on.
            22 -> (value as RootUiState).copy(
                isDialogVisible = true,
                showLogoutDialog = enabled
            )
            23 -> (value as SettingUiState).copy(
                isChangingSettings = enabled
            )
            // The flag sits in the nested modalDialog, so that object is copied first and then
            // placed in a copy of the outer state; the inner return exits invoke directly with
            // that result.
            24 -> (value as ShiftCoreUiState).modalDialog.copy(
                showLogout = enabled
            ).let { newModalDialog ->
                return (value as ShiftCoreUiState).copy(
                    modalDialog = newModalDialog
                )
            }
            25 -> (value as ShiftMainUiState).copy(
                isNetworkAvailable = enabled
            )
            26 -> (value as SupportRideDetailsUiState).copy(
                showErrorDialog = enabled
            )
            27 -> (value as SupportRideDetailsUiState).copy(
                isNetworkAvailable = enabled
            )
            28 -> (value as SupportRideHistoryUiState).copy(
                showErrorDialog = enabled
            )
            else -> (value as SupportRideHistoryListUiState).copy(
                showErrorDialog = enabled
            )
        }
    }
}
