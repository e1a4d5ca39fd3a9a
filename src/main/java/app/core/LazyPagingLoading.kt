package app.core

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** True while the first page of a paged list is loading (refresh in progress); false for no list. */
fun <T : Any> LazyPagingItems<T>?.hasInitialLoading(): Boolean =
    this != null && loadState.refresh is LoadState.Loading

/** The same as [LazyPagingItems.hasInitialLoading], called with the list as argument. */
@JvmName("hasInitialLoadingOf")
fun <T : Any> hasInitialLoading(items: LazyPagingItems<T>?): Boolean = items.hasInitialLoading()

/** True when there is no list or it holds no items. */
fun <T : Any> LazyPagingItems<T>?.isEmpty(): Boolean = this == null || itemCount == 0
