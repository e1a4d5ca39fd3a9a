/*
 * Closed set of results: idle, two kinds of error tagged with an index, or a click carrying the
 * input field states.
 */
package app.core

sealed class ContinuationResult {
    object Idle : ContinuationResult()
    data class IndexVisibleError(val index: Int) : ContinuationResult()
    data class IndexClearError(val index: Int) : ContinuationResult()
    data class ContinuationClick(val formDataList: ArrayList<InputFieldState>) : ContinuationResult()
}
