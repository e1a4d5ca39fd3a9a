/*
 * Produces an updated copy of one of several immutable UI states, writing the held value into the
 * field that id selects. A caller passes the current state to invoke and gets the new state back
 * as Any, so the state's runtime type must match what the id expects. Ids 0–7 target
 * CarInfoUiState, 14–20 EditCarSpecsUiState and 23–26 FinancialUiState. Every other unmatched id,
 * including negatives and anything above 28, targets InAppWebViewUIState. Nothing is kept between
 * calls; each call reads only value, id and its argument.
 */
package app.core

import cab.snapp.driver.financial.R
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState

/** Applies [value] to one of several UI states; [id] selects which state and field. */
class StateUpdate(
    val value: String?,
    val id: Int,
) : Function1<Any, Any> {
    /**
     * The passed state is never changed; each branch returns a copy built from it. If id does not
     * match the runtime type of p1, the cast throws ClassCastException.
     */
    override fun invoke(p1: Any): Any {
        when (id) {
            0 -> {
                val uiState = p1 as CarInfoUiState
                // Branches that use value!! throw NullPointerException when value is null. Only
                // ids 8, 9, 10, 12, 16, 19, 20, 24, 26 and the fallback accept null.
                return uiState.copy(
                    nationalId = value!!,
                )
            }

            1 -> {
                val uiState = p1 as CarInfoUiState
                return uiState.copy(
                    plateA = value!!,
                )
            }

            2 -> {
                val uiState = p1 as CarInfoUiState
                return uiState.copy(
                    name = value!!,
                )
            }

            3 -> {
                val uiState = p1 as CarInfoUiState
                return uiState.copy(
                    plateB = value!!,
                )
            }

            4 -> {
                val uiState = p1 as CarInfoUiState
                return uiState.copy(
                    plateIranId = value!!,
                )
            }

            5 -> {
                val uiState = p1 as CarInfoUiState
                // Setting the end date also hides the end date picker, so one update both stores
                // the choice and closes the picker; id 6 does the same for the start date.
                return uiState.copy(
                    endDate = value!!,
                    isEndDatePickerVisible = false,
                )
            }

            6 -> {
                val uiState = p1 as CarInfoUiState
                return uiState.copy(
                    startDate = value!!,
                    isStartDatePickerVisible = false,
                )
            }

            7 -> {
                val uiState = p1 as CarInfoUiState
                return uiState.copy(
                    year = value!!,
                )
            }

            8 -> {
                val state = p1 as ChatPopUpUiState
                return state.copy(
                    errorMessage = value,
                )
            }

            9 -> {
                val state = p1 as DashboardUIState
                return state.copy(
                    waitingDetailUrl = value,
                )
            }

            10 -> {
                val state = p1 as DashboardUIState
                // The nested driverInfoData is copied too, so only its imageUrl changes and its
                // other fields are kept.
                return state.copy(
                    driverInfoData = state.driverInfoData.copy(
                        imageUrl = value,
                    ),
                )
            }

            11 -> {
                val state = p1 as DashboardUIState
                return state.copy(
                    messages = value!!,
                )
            }

            12 -> {
                val state = p1 as DashboardUIState
                return state.copy(
                    whatsNewUrl = value,
                )
            }

            13 -> {
                // Any existing dialog value is replaced by one that is shown and carries the
                // message.
                val state = p1 as DesiredDestinationMainUiState
                return state.copy(
                    desiredRideLimitExceeded = DesiredRideLimitExceededDialog(
                        show = true,
                        message = value!!,
                    ),
                )
            }

            14 -> {
                val state = p1 as EditCarSpecsUiState
                return state.copy(
                    plateB = value!!,
                )
            }

            15 -> {
                val state = p1 as EditCarSpecsUiState
                return state.copy(
                    vehicleSerialNumber = value!!,
                )
            }

            16 -> {
                val state = p1 as EditCarSpecsUiState
                // The possibly null value goes straight into the image source, with true as the
                // second argument; id 19 does the same for the example image.
                return state.copy(
                    carImageUiState = ImageSource2.UriSource(value, true),
                )
            }

            17 -> {
                val state = p1 as EditCarSpecsUiState
                return state.copy(
                    plateIranId = value!!,
                )
            }

            18 -> {
                val state = p1 as EditCarSpecsUiState
                return state.copy(
                    plateA = value!!,
                )
            }

            19 -> {
                val state = p1 as EditCarSpecsUiState
                return state.copy(
                    carImageExample = ImageSource2.UriSource(value, true),
                )
            }

            20 -> {
                val state = p1 as EditCarSpecsUiState
                return state.copy(
                    isCarImageUploading = false,
                    isCarImageExampleUploading = false,
                    cancelDialog = Pair2(
                        first = value,
                        second = null,
                    ),
                )
            }

            21 -> {
                val state = p1 as EditPersonalInfoUiState
                return state.copy(
                    phone = value!!,
                )
            }

            22 -> {
                val state = p1 as EditPhoneNumberUiState
                return state.copy(
                    number = value!!,
                )
            }

            23 -> {
                val state = p1 as FinancialUiState
                return state.copy(
                    noCardTitle = UiText.Literal(value!!),
                )
            }

            24 -> {
                val state = p1 as FinancialUiState

                // A blank value falls back to the generic error resource. For example, "  " gives
                // R.string.error, while "Timeout" gives a literal text.
                val errorText = if (value != null && !value.isBlank()) {
                    UiText.Literal(value)
                } else {
                    UiText.Resource(R.string.error)
                }
                return state.copy(
                    errorMessage = errorText,
                )
            }

            25 -> {
                val state = p1 as FinancialUiState
                return state.copy(
                    isTotalCreditVisible = true,
                    totalCredit = value!!,
                )
            }

            26 -> {
                val state = p1 as FinancialUiState
                // The title is always this fixed resource; only the body text depends on value.
                val bankingServerDownErrorText = UiText.Resource(R.string.instant_cash_out)
                // Unlike id 24, this checks only for null or zero length. So "  ", of length 2,
                // becomes a literal text, and only null or "" yields R.string.error.
                val errorText = if (value == null || value.length == 0) {
                    UiText.Resource(R.string.error)
                } else {
                    UiText.Literal(value)
                }
                // Besides setting the texts, this copy marks the banking server as down and ends
                // loading.
                return state.copy(
                    isBankingServerDown = true,
                    bankingServerDownErrorTitle = bankingServerDownErrorText,
                    bankingServerDownError = errorText,
                    isLoading = false,
                )
            }

            27 -> {
                val uiState = p1 as FullScreenImageUiState
                return uiState.copy(
                    idEntityImage = value!!,
                )
            }

            28 -> {
                // Showing the holder name also ends loading, so both flags change in one copy.
                val state = p1 as IbanUiState
                return state.copy(
                    isLoading = false,
                    isHolderNameVisible = true,
                    holderName = value!!,
                )
            }

            else -> {
                // Reached by every id outside 0–28; screenTitle accepts a null value.
                val state = p1 as InAppWebViewUIState
                return state.copy(
                    screenTitle = value,
                )
            }
        }
    }
}
