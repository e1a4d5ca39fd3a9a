package app.core

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Paging flows for the list screens. Paging calls the factory again on every refresh, so each
 * refresh gets a new source (and, for the biker lists, the date range current at that moment).
 * The flows are cached in the given scope so that collectors share one load.
 */
object PagingDataFlowProvider {

    fun <T : Any> getPagingDataFlow(
        sourceFactory: () -> PagingSource<Int, T>,
        scope: CoroutineScope,
    ): Flow<PagingData<T>> = Pager(ComposePager.COMMON_PAGING_CONFIG, pagingSourceFactory = sourceFactory).flow.cachedIn(scope)

    /** [dateRange] gives the (from, to) dates the biker list is loaded for. */
    fun <T : Any, R> getBikerPagingDataFlow(
        sourceFactory: (R) -> PagingSource<Int, T>,
        scope: CoroutineScope,
        dateRange: () -> R,
    ): Flow<PagingData<T>> = getPagingDataFlow({ sourceFactory(dateRange()) }, scope)
}
