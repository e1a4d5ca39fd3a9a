/*
 * Exposes the shared view model's transaction as an EventTransaction StateFlow. It is collected
 * eagerly in viewModelScope and holds null until the first upstream value arrives.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class EventTransactionViewModel(
    sharedViewModel: SharedTransactionViewModel
) : ViewModel() {
    val transaction: StateFlow<EventTransaction?> = sharedViewModel.transaction
        .map { it as EventTransaction }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )
}
