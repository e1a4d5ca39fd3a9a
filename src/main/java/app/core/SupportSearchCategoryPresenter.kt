/*
 * Drives a support category search screen by reacting to events from an injected StateStore and to
 * actions from a child detail screen. Typed terms of at least SEARCH_TERM_LENGTH characters are
 * submitted in presenterScope, while shorter terms clear the results. Other events update state
 * flags, emit a back action, or publish the chosen subcategory and attach the detail router. A
 * separate collector in interactorScope detaches that router when the detail screen sends
 * NAVIGATE_BACK.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.support.units.supportSearchCategory.api.SupportSearchCategoryListActions
import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

class SupportSearchCategoryPresenter : BaseLoggingInteractor<SupportSearchCategoryPresenter, SupportSubcategoryDetailRouter, SupportSearchCategoryPresenter.SupportSearchCategoryView, SupportSearchCategoryListDataProvider>() {

    companion object {
        /**
         * This is the minimum term length that triggers a search: "ab" clears the results, while
         * "abc" is submitted.
         */
        const val SEARCH_TERM_LENGTH = 3
        const val WAITING_TIME = 2000L
    }

    /**
     * Carries the subcategory picked from the results; it is emitted when an item is clicked.
     */
    @Suppress("DEPRECATION")
    @Inject
    lateinit var selectedSupportSubcategorySubject: SharedEventFlow<SupportSubcategory>

    /**
     * This screen's outgoing navigation; NAVIGATE_BACK is emitted here on CloseClicked.
     */
    @Suppress("DEPRECATION")
    @Inject
    lateinit var supportSearchCategoryListActions: SharedEventFlow<SupportSearchCategoryListActions>

    /**
     * Actions coming from the attached detail screen, collected in onAttach.
     */
    @Suppress("DEPRECATION")
    @Inject
    lateinit var supportSubcategoryDetailActions: SharedEventFlow<SupportSubcategoryDetailActions>

    /**
     * Serves both as the source of UI events, through collectEvents, and as the writer of UI
     * state, through update, which copies the current SupportSearchCategoryUiState.
     */
    @Inject
    lateinit var state: StateStore<SupportSearchCategoryUiState, SearchCategoryState>

    /**
     * Returning null means this screen hands no bundle back for restoration.
     */
    override fun getSavedInstanceState(): Bundle? {
        return null
    }

    override fun getSavedInstanceTag(): String {
        return "SupportSearchCategoryList_TAG"
    }

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        state.collectEvents { searchCategoryState ->
            when (searchCategoryState) {
                is SearchCategoryState.SearchTermTyped -> {
                    val searchTerm = searchCategoryState.searchTerm
                    if (searchTerm.length >= SEARCH_TERM_LENGTH) {
                        // The search is launched rather than awaited, so the event handler returns
                        // at once.
                        presenterScope.launch { submitSearchTerm(searchTerm) }
                    } else {
                        // Short terms drop earlier results and reset fetchEmptyList, so no stale
                        // results stay on screen below the threshold.
                        state.update { it.copy(fetchEmptyList = false, searchResultFetched = emptyList()) }
                    }
                }
                SearchCategoryState.CloseClicked -> {
                    supportSearchCategoryListActions.emit(SupportSearchCategoryListActions.NAVIGATE_BACK)
                }

                SearchCategoryState.DismissToast -> {
                    state.update { it.copy(showErrorMessage = false) }
                }

                is SearchCategoryState.ItemClicked -> {
                    // The emit is launched and not awaited, so attachSupportSubcategoryDetail runs
                    // without waiting for it to finish.
                    interactorScope.launch { selectedSupportSubcategorySubject.emit(searchCategoryState.supportCategory) }
                    router.attachSupportSubcategoryDetail()
                }

                is SearchCategoryState.Loading -> {
                    // An empty term sets showLoading to false; any other term sets it to true,
                    // even one shorter than SEARCH_TERM_LENGTH.
                    if (searchCategoryState.searchTerm.isEmpty()) {
                        state.update { it.copy(showLoading = false) }
                    } else {
                        state.update { it.copy(showLoading = true) }
                    }
                }
            }
        }

        // Runs in interactorScope, so the detail screen's NAVIGATE_BACK detaches it for as long as
        // that scope is active.
        interactorScope.launch {
            supportSubcategoryDetailActions.collect { action ->
                when (action) {
                    SupportSubcategoryDetailActions.NAVIGATE_BACK -> {
                        router.detachSupportSubcategoryDetail()
                    }
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    interface SupportSearchCategoryView : BaseView
}
