/*
 * Integer-keyed PagingSource that loads each page through onRequest and reports progress, errors
 * and results through the other callbacks. Keys start at pageIndexBase and move by pageNumberBase
 * per page. The loading flag is toggled only around the first page's load, and onReset runs once,
 * at construction.
 */
package app.core

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState

class ComposePager<Model : Any>(
    private val pageIndexBase: Int = INITIAL_PAGE_NUMBER_BASE,
    private val pageNumberBase: Int = INITIAL_PAGE_NUMBER_BASE,
    private val onLoadUpdated: suspend (Boolean) -> Unit,
    private val onRequest: suspend (pageIndex: Int) -> List<Model>,
    private val onError: suspend (Throwable) -> Unit,
    private val onReset: () -> Unit,
    private val onSuccess: suspend (response: List<Model>, pageIndex: Int) -> Unit,
) : PagingSource<Int, Model>() {

    init {
        onReset.invoke()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Model> {
        // initial value will be pageIndexBase
        val currentPageNumber = params.key ?: pageIndexBase
        // Only the first page raises the loading flag, so later appends load without it.
        if (currentPageNumber == pageIndexBase) {
            onLoadUpdated(true)
        }
        var result: LoadResult<Int, Model>? = null
        // A failure from onRequest runs onError and becomes an Error result instead of being
        // rethrown.
        runCatching { onRequest(currentPageNumber) }
            .onFailure { error ->
                onError(error)
                result = LoadResult.Error(error)
            }.onSuccess { models ->
                onSuccess(models, currentPageNumber)

                // With both bases 1, key 3 returning 20 items gives prevKey 2 and nextKey 4. An
                // empty list sets nextKey to null, which ends paging.
                result = LoadResult.Page(
                    data = models,
                    prevKey = when (currentPageNumber) {
                        pageIndexBase -> null
                        else -> (currentPageNumber - pageNumberBase)
                    },
                    nextKey = when (models.isEmpty()) {
                        true -> null
                        false -> (pageNumberBase + currentPageNumber)
                    }
                )
            }
        if (currentPageNumber == pageIndexBase) {
            onLoadUpdated(false)
        }
        return result ?: LoadResult.Error(throwable = Throwable("Compose pager not correctly"))
    }

    override fun getRefreshKey(state: PagingState<Int, Model>): Int? {
        // Both branches recover the anchored page's own key: prevKey 2 plus step 1 gives 3, or
        // nextKey 4 minus 1 gives 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(pageNumberBase)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(pageNumberBase)
        }
    }

    companion object {
        /**
         * Pages of 20 items, prefetching when 5 items remain before the edge.
         */
        val COMMON_PAGING_CONFIG = PagingConfig(pageSize = 20, prefetchDistance = 5)
        const val INITIAL_PAGE_NUMBER_BASE = 1
        /**
         * Callers can pass this as pageIndexBase for zero-based keys. The defaults use 1 for both
         * bases.
         */
        const val INITIAL_PAGE_INDEX_BASE = 0
    }
}
