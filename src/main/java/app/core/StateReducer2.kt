/*
 * Applies one of several single-field updates to a UI state, chosen by kind and fed by the
 * nullable string value. invoke casts previousState to the state class that kind expects and
 * returns a data-class copy, leaving the input unchanged. Kinds 0 to 14 each name a state type,
 * and any other kind falls through to TopUpUiState. A state of the wrong type raises
 * ClassCastException, and branches that use value!! raise NullPointerException when value is null.
 */
package app.core

/**
 * Instances work wherever an (Any) -> Any reducer is expected, so one class serves many screens.
 */
class StateReducer2(val value: String?, val kind: Int) : Function1<Any, Any> {

    override operator fun invoke(previousState: Any): Any {
        when (kind) {
            0 -> {
                val p = previousState as InRideUiState
                return p.copy(hasCurrentState = true, currentState = value, isCurrentStateLoading = false)
            }
            1 -> {
                val p = previousState as InRideUiState
                return p.copy(previousState = value)
            }
            2 -> {
                val p = previousState as OtpUiState
                return p.copy(isTimerFinished = true, errorMessage = value)
            }
            3 -> {
                val p = previousState as OtpUiState
                return p.copy(otp = value!!)
            }
            4 -> {
                val p = previousState as FormUiState
                return p.copy(inputText = value, isInputValid = false)
            }
            5 -> {
                val pr = previousState as PetrolUiState
                val itemId = value!!

                // Copying into a fresh list leaves the previous state's list untouched. With [a],
                // value a yields [a] and value b yields [a, b].
                val tempList = mutableListOf<String>()
                tempList.addAll(pr.errorStateList)
                // an item is listed at most once
                if (!pr.errorStateList.contains(itemId)) {
                    tempList.add(itemId)
                }
                return pr.copy(errorStateList = tempList)
            }
            6 -> {
                val pr = previousState as PetrolUiState
                val itemId = value!!

                val tempList = mutableListOf<String>()
                tempList.addAll(pr.errorStateList)
                // remove drops only the first match, and an id that is absent leaves an equal
                // copy.
                tempList.remove(itemId)
                return pr.copy(errorStateList = tempList)
            }
            7 -> {
                val uiState = previousState as ChatPopUpUiState
                return uiState.copy(message = value!!)
            }
            8 -> {
                val uiState = previousState as ContentUiState
                return uiState.copy(text = value!!)
            }
            9 -> {
                val p1 = previousState as RootUiState
                return p1.copy(showWarningMessage = true, warningMessage = value!!)
            }
            10 -> {
                val p1 = previousState as RootUiState
                // A null value still shows the dot, with empty text.
                return p1.copy(showChatDot = true, chatDotText = value ?: "")
            }
            11 -> {
                val p1 = previousState as RootUiState
                return p1.copy(driverBadge = value)
            }
            12 -> {
                val p1 = previousState as SignupUiState
                return p1.copy(showMessage = true, message = value!!)
            }
            13 -> {
                val p1 = previousState as SupportSubcategoryUiState
                return p1.copy(iconUrl = value!!)
            }
            14 -> {
                val p1 = previousState as SupportTicketState
                // An empty description sets isProblemDisclaimerForReportEmpty to true.
                val description = value!!
                return p1.copy(
                    problemDisclaimerForReport = description,
                    isProblemDisclaimerForReportEmpty = description.isEmpty(),
                )
            }
            else -> {
                // Reached for every kind outside 0 to 14, including negative ones.
                val p1 = previousState as TopUpUiState
                return p1.copy(
                    leftInputWalletInputText = UiText.Literal(value!!),
                )
            }
        }
    }
}
