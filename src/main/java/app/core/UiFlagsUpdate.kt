/*
 * Mutation that sets the positive-list flag and selected tab, and clears loading.
 */
package app.core

class UiFlagsUpdate(
	private val flag: Boolean,
	private val count: Int,
) : Function1<RatingUiState, RatingUiState> {
	override fun invoke(current: RatingUiState): RatingUiState = current.copy(
		showPositiveList = flag,
		selectedTab = count,
		loading = false,
	)
}
