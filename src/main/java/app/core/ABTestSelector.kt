/*
 * Applies one fixed conversion per instance, chosen by the integer index given at construction.
 * Each call casts its argument to the type that index expects. It then returns one of three
 * things: a copy of a UI state with a few fields set, the result of a JSON adapter call, or a
 * newly built entity. The argument's runtime type must match the index, or the cast throws. The
 * instance holds nothing but the index, so it can be reused across calls.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean

// Shared function object; caseIndex selects which transformation invoke applies.
class ABTestSelector(val caseIndex: Int)
    : kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * Every branch casts to a non-null type, so a null argument fails in each of them.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Indices 0 to 5 take a ChatPopUpUiState and set one flag or value; for example, index
            // 1 sets progress to zero.
            0 -> return (p1 as ChatPopUpUiState).copy(
                successRatingToast = false
            )
            1 -> return (p1 as ChatPopUpUiState).copy(
                progress = 0.0f.toFloat()
            )
            2 -> return (p1 as ChatPopUpUiState).copy(
                loading = false
            )
            3 -> return (p1 as ChatPopUpUiState).copy(
                successRatingToast = true
            )
            4 -> return (p1 as ChatPopUpUiState).copy(
                submitLoading = false
            )
            5 -> return (p1 as ChatPopUpUiState).copy(
                submitLoading = false
            )
            // Index 6 only checks that the argument is a Float and returns Unit, ignoring the
            // value.
            6 -> return (p1 as Float).run { Unit }
            // Indices 7 to 13 take a RatingReportUIState and set one view flag each.
            7 -> return (p1 as RatingReportUIState).copy(
                showLoadingView = false
            )
            8 -> return (p1 as RatingReportUIState).copy(
                showErrorView = true
            )
            9 -> return (p1 as RatingReportUIState).copy(
                showLoadingView = true
            )
            10 -> return (p1 as RatingReportUIState).copy(
                showRetryView = true
            )
            11 -> return (p1 as RatingReportUIState).copy(
                showErrorView = false
            )
            12 -> return (p1 as RatingReportUIState).copy(
                showRatingSuccess = true
            )
            13 -> return (p1 as RatingReportUIState).copy(
                showEmptyView = false
            )
            // The non-null assertion throws if the shared adapter instance has not been set.
            14 -> return PriceRequestJson.INSTANCE!!.toJson(p1 as RestrictedApp)
            15 -> return LayoutsJsonAdapter.INSTANCE!!.toJson(p1 as RestrictedAppLayout)
            16 -> return RestrictedAppsEntity.newInstance(p1 as ConfigStoreApi)
            // Indices 17 to 25 take a RideChatState and show or hide one hint, dialog or promo.
            17 -> return (p1 as RideChatState).copy(
                showAddressHint = false
            )
            18 -> return (p1 as RideChatState).copy(
                showDisConnectionErrorDialog = false
            )
            19 -> return (p1 as RideChatState).copy(
                showAddressHint = true
            )
            20 -> return (p1 as RideChatState).copy(
                showCancelDialog = false
            )
            21 -> return (p1 as RideChatState).copy(
                showPromo = true
            )
            22 -> return (p1 as RideChatState).copy(
                showDisConnectionErrorDialog = true
            )
            23 -> return (p1 as RideChatState).copy(
                showDisConnectionErrorDialog = false
            )
            24 -> return (p1 as RideChatState).copy(
                showCancelDialog = true
            )
            25 -> return (p1 as RideChatState).copy(
                showPromo = false
            )
            // Indices 26 and 27 both build an ABTestBean from the config store.
            26 -> return ABTestBean(p1 as ConfigStoreApi)
            27 -> return ABTestBean(p1 as ConfigStoreApi)
            // Index 28 clears only the error message. Any other index, such as 29 or a negative
            // one, falls to the branch below, which resets the list, the paging flag, loading, the
            // error and page to zero.
            28 -> return (p1 as RideHistoryUiState).copy(
                errorMessage = null
            )
            else -> return (p1 as RideHistoryUiState).copy(
                rideHistoryList = emptyList<RideHistoryEntity>(),
                endReachedList = false,
                loading = false,
                errorMessage = null,
                page = 0
            )
        }
    }
}
