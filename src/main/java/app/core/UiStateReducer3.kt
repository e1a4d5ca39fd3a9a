package app.core

import cab.snapp.driver.support.units.supportTicketChat.FeedbackStatus

/**
 * A lambda expression that takes a [SupportSearchCategoryUiState] and returns a new instance of that state with the updated values
 */
fun supportSearchCategoryUiStateReducer(caseIndex: Int): (SupportSearchCategoryUiState) -> SupportSearchCategoryUiState = { uiState ->
    when (caseIndex) {
        // Any caseIndex outside the listed values falls to the else branch. Case 0 leaves
        // showLoadingIndicator unchanged.
        0 -> uiState.copy(categories = emptyList(), isLoading = false, showError = false)
        // Only case 1 sets showLoadingIndicator; the else branch sets isLoading alone.
        1 -> uiState.copy(showLoadingIndicator = true, isLoading = true, showError = false)
        else -> uiState.copy(isLoading = true, showError = false)
    }
}

/**
 * A lambda expression that takes a [SupportSubcategoryDetailUiState] and returns a new instance of that state with the updated values
 */
fun supportSubcategoryDetailUiStateReducer(caseIndex: Int): (SupportSubcategoryDetailUiState) -> SupportSubcategoryDetailUiState = { uiState ->
    when (caseIndex) {
        // Case 0 and the else branch produce the same state.
        0 -> uiState.copy(isTicketCreationView = true)
        // Cases 1 and 8 produce the same state.
        1 -> uiState.copy(isSelectRideView = true)
        2 -> uiState.copy(showNoFaqView = true)
        3 -> uiState.copy(detail = null)
        4 -> uiState.copy(errorMessage = "")
        5 -> uiState.copy(showEmptyView = true)
        6 -> uiState.copy(isLoading = true)
        7 -> uiState.copy(isNetworkError = true)
        8 -> uiState.copy(isSelectRideView = true)
        else -> uiState.copy(isTicketCreationView = true)
    }
}

/**
 * A lambda expression that takes a [SupportSubcategoryUiState] and returns a new instance of that state with the updated values
 */
fun supportSubcategoryUiStateReducer(caseIndex: Int): (SupportSubcategoryUiState) -> SupportSubcategoryUiState = { uiState ->
    when (caseIndex) {
        // Any index other than 0 or 1 sets isLoading to true.
        0 -> uiState.copy(isLoading = false)
        1 -> uiState.copy(categoryName = "")
        else -> uiState.copy(isLoading = true)
    }
}

/**
 * A lambda expression that takes a [SupportSubmitTicketUiState] and returns a new instance of that state with the updated values
 */
fun supportSubmitTicketUiStateReducer(caseIndex: Int): (SupportSubmitTicketUiState) -> SupportSubmitTicketUiState = { uiState ->
    when (caseIndex) {
        0 -> uiState.copy(isDestinationChanged = false)
        1 -> uiState.copy(isDestinationChanged = true)
        // Case 2 resets four fields at once, including dropping the pending scroll event.
        2 -> uiState.copy(showPlacesShimmer = false, shouldScrollToBottomEvent = null, isSubmitPrimaryEnabled = false, loading = false)
        3 -> uiState.copy(showPlacesShimmer = true)
        4 -> uiState.copy(loading = true)
        else -> uiState.copy(isSubmitPrimaryEnabled = true)
    }
}

/**
 * A lambda expression that takes a [SupportTicketingChatUiState] and returns a new instance of that state with the updated values
 */
fun supportTicketingChatUiStateReducer(caseIndex: Int): (SupportTicketingChatUiState) -> SupportTicketingChatUiState = { uiState ->
    when (caseIndex) {
        // Cases 2, 4 and the else branch all show the feedback view.
        0 -> uiState.copy(showFeedbackView = false)
        // Setting feedbackStatus here leaves showFeedbackView as it was.
        1 -> uiState.copy(feedbackStatus = FeedbackStatus.FEED_BACK_USELESS)
        2 -> uiState.copy(showFeedbackView = true)
        3 -> uiState.copy(feedbackStatus = FeedbackStatus.FEED_BACK_USEFUL)
        4 -> uiState.copy(showFeedbackView = true)
        else -> uiState.copy(showFeedbackView = true)
    }
}

/**
 * A lambda expression that takes a [SupportTransactionListUiState] and returns a new instance of that state with the updated values
 */
fun supportTransactionListUiStateReducer(caseIndex: Int): (SupportTransactionListUiState) -> SupportTransactionListUiState = { uiState ->
    when (caseIndex) {
        // Case 0 only clears the pending details event; every other index resets the list and page
        // to 0.
        0 -> uiState.copy(openTransactionDetailsEvent = null)
        else -> uiState.copy(transactionList = emptyList(), loading = false, isNetworkError = false, page = 0)
    }
}
