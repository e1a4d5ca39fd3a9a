/*
 * Reducer that returns a CashCollectionState copy with only loading replaced.
 */
package app.core

private class UiStateLoadingUpdate(private val loading: Boolean) : Function1<CashCollectionState, CashCollectionState> {
    override fun invoke(uiState: CashCollectionState): CashCollectionState = uiState.copy(
        loading =  loading
    )
}
