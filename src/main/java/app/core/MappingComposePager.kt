package app.core

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * A generic [PagingSource] implementation for Jetpack Compose that loads data page by page.
 *
 * It also manages loading states, error handling, and resets.
 *
 * @param Model The type of data returned by [onRequest].
 * @param ITEMS The type of items used in the UI list (after mapping).
 *
 * @property pageIndexBase The key of the first page.
 * @property pageNumberBase The step to calculate the previous and next page keys.
 * @property onLoadUpdated Callback to update the parent's loading status (show/hide progress bar).
 * @property onRequest The suspend function that fetches the model for a given page number.
 * @property onError Callback to handle exceptions thrown by [onRequest].
 * @property onReset Callback invoked once when the pager is created.
 * @property onSuccess Callback triggered after a successful fetch.
 * @property onMapToItems Function to transform the fetched Model into a list of UI items.
 */
class MappingComposePager<Model, ITEMS : Any>(
    private val pageIndexBase: Int = INITIAL_PAGE_NUMBER_BASE,
    private val pageNumberBase: Int = INITIAL_PAGE_NUMBER_BASE,
    private val onLoadUpdated: suspend (isLoading: Boolean) -> Unit,
    private val onRequest: suspend (pageNumber: Int) -> Model,
    private val onError: suspend (throwable: Throwable) -> Unit,
    private val onReset: () -> Unit,
    private val onSuccess: suspend (model: Model, pageNumber: Int) -> Unit,
    private val onMapToItems: (Model) -> List<ITEMS>
) : PagingSource<Int, ITEMS>() {

    /**
     * onReset runs in the constructor, so it fires once per PagingSource instance, before any
     * load. Paging builds a new instance on every invalidation.
     */
    init {
        // Start the pager fresh.
        onReset()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ITEMS> {
        // If key is null, we are starting from the first page (pageIndexBase).
        val pageNumber = params.key ?: pageIndexBase

        // Update loading state to true ONLY if we are loading the first page.
        if (pageNumber == pageIndexBase) {
            // Only the first-page load toggles the loading flag, so appending later pages never
            // shows the progress indicator.
            onLoadUpdated(true)
        }

        // onSuccess sees the raw model before mapping, even when the mapped list turns out empty.
        // With pageIndexBase 1 and step 1: page 1 gives prevKey null and nextKey 2; page 3 gives
        // prevKey 2 and nextKey 4. An empty page ends appending.
        return runCatching { onRequest(pageNumber) }.fold(
            // Case 1: Request succeeded
            onSuccess = { model ->
                // Hand the loaded model to the caller.
                onSuccess(model, pageNumber)

                // Convert Model to ITEMS (UI Model).
                val items = onMapToItems(model)

                LoadResult.Page(
                    data = items,
                    // Calculate prevKey: If we are on the first page, there is no prev page.
                    prevKey = if (pageNumber == pageIndexBase) null else pageNumber - pageNumberBase,
                    // Calculate nextKey: If list is empty, there is no next page.
                    nextKey = if (items.isEmpty()) null else pageNumberBase + pageNumber
                )
            },
            // Case 2: Request failed
            onFailure = { throwable ->
                onError(throwable)
                LoadResult.Error<Int, ITEMS>(throwable)
            }
        ).also {
            // Update loading state to false ONLY if we were loading the first page.
            if (pageNumber == pageIndexBase) {
                // Runs after both success and failure, so the flag is cleared even when a load
                // fails. On failure, onError has already run.
                onLoadUpdated(false)
            }
        }
    }

    /**
     * If a page loaded with key 3 is nearest the anchor, its prevKey 2 plus the step gives 3. For
     * the first page, prevKey is null, so nextKey 2 minus the step gives 1. With no anchor this
     * returns null, and the reload then starts at pageIndexBase.
     */
    override fun getRefreshKey(state: PagingState<Int, ITEMS>): Int? {
        // Try to recover the "anchor page" after a refresh.
        // Logic: Find the page closest to the user's current scroll position.
        return state.anchorPosition?.let { anchorPosition ->
            // First, take the closest page's previous key and add the step.
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(pageNumberBase)
                // If null (beginning of list), check next page and subtract base.
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(pageNumberBase)
        }
    }

    companion object {
        // Default page key values.
        const val INITIAL_PAGE_INDEX_BASE = 0
        const val INITIAL_PAGE_NUMBER_BASE = 1

        // Pre-configured PagingConfig for typical use cases.
        // pageSize=20: Load 20 items at a time.
        // prefetchDistance=5: Start loading the next page when user is 5 items away from the end.
        val COMMON_PAGING_CONFIG = PagingConfig(
            pageSize = 20,
            prefetchDistance = 5
        )
    }
}
