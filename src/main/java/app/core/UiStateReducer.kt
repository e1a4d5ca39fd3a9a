/*
 * A single function object whose caseIndex, fixed when it is constructed, picks one branch of
 * invoke. The argument is cast to the type that branch expects, so pairing an index with the wrong
 * value throws ClassCastException. Most branches return a modified copy of a UI state. Others
 * build an entity from ConfigStoreApi, add list items, or configure a WebView and return Unit.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListScope
import android.webkit.WebView
import cab.snapp.driver.R
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean
import cab.snapp.driver.models.dataAccessLayer.entities.status.StatusEntity

// Each index selects one state update; copies change only the named fields.
class UiStateReducer(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {

            0 -> (p1 as RootUiState).copy(isPermissionDialogVisible = false)

            1 -> (p1 as RootUiState).copy(isDialogVisible = false)

            2 -> (p1 as RootUiState).copy(isSnackbarVisible = false)

            // Cases 3 and 4 work as a pair. Case 3 shows the connectivity snackbar and sets the
            // flag, and case 4 hides it and clears the flag, but it leaves snackbarMessage as it
            // was.
            3 -> (p1 as RootUiState).copy(
                isSnackbarVisible = true,
                snackbarMessage = R.string.connectivity_issue,
                isConnectivityIssue = true
            )

            4 -> (p1 as RootUiState).copy(isSnackbarVisible = false, isConnectivityIssue = false)

            5 -> (p1 as RootUiState).copy(
                isSnackbarVisible = true,
                snackbarMessage = R.string.gps_issue,
                isGpsIssue = true
            )

            6 -> (p1 as RootUiState).copy(isBottomSheetExpanded = false)

            7 -> (p1 as RootUiState).copy(isRefreshing = false)

            // Collapses the sheet while showing the offer with its sound. Case 11 undoes this and
            // marks the offer expired.
            8 -> (p1 as RootUiState).copy(
                isBottomSheetExpanded = false,
                isOfferVisible = true,
                isOfferSoundPlaying = true
            )

            9 -> (p1 as RootUiState).copy(isBottomSheetExpanded = true)

            // Clears the query to an empty string together with the flag, so a later search starts
            // with no text.
            10 -> (p1 as RootUiState).copy(isSearching = false, searchQuery = "")

            11 -> (p1 as RootUiState).copy(
                isBottomSheetExpanded = false,
                isOfferVisible = false,
                isOfferAccepting = false,
                isOfferExpired = true
            )

            // Adds ten rows, each drawn by the same ShiftComposables lambda.
            12 -> {
                (p1 as LazyListScope).items(count = 10, itemContent = ShiftComposables.`lambda-1`)
            }

            13 -> (p1 as ShiftMainUiState).copy(reservedShifts = emptyList())

            14 -> (p1 as ShiftMainUiState).copy(availableShifts = emptyList())

            15 -> (p1 as ShiftMainUiState).copy(historyShifts = emptyList())

            16 -> (p1 as SignupConfirmUiState).copy(isLoading = true)
            17 -> (p1 as SignupConfirmUiState).copy(isLoading = false)

            18 -> (p1 as SignupUiState).copy(errorMessage = null, hasError = false)
            19 -> (p1 as SignupUiState).copy(isLoading = true)
            20 -> (p1 as SignupUiState).copy(isLoading = false)

            // Only checks the argument type and returns Unit. A non-array value throws.
            21 -> {
                p1 as Array<StatusLevel>
                Unit
            }

            22 -> StatusEntity(p1 as ConfigStoreApi)
            23 -> (p1 as SupportActiveTicketUiState).copy(message = null, isSending = false)
            24 -> {
                // Sets UTF-8 as the default text encoding and a background colour of 0, which as
                // an ARGB int is fully transparent.
                val wv = p1 as WebView
                wv.getSettings().setDefaultTextEncodingName("UTF-8");
                wv.setBackgroundColor(0);
            }
            25 -> (p1 as SupportClosedTicketUiState).copy(comment = "")
            26 -> ABTestBean(p1 as ConfigStoreApi)
            27 -> (p1 as SupportUiState).copy(showNewTicket = true)
            // Index 28 shows the history. Any other index outside 0 to 28, negative ones included,
            // reaches the else branch and hides it.
            28 -> (p1 as SupportUiState).copy(showTicketHistory = true)

            else -> (p1 as SupportUiState).copy(showTicketHistory = false)
        }
    }
}
