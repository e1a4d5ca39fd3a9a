/*
 * Builds a new chat pop-up state according to kind: 0 and 1 copy in the positive reasons, 2 and 3
 * copy in the negative reasons, and any other value rebuilds the tabs from the owner's rating.
 */
package app.core

class InRideUiStateMapper(private val owner: InRideViewModel, private val kind: Int) : (ChatPopUpUiState) -> ChatPopUpUiState {
    override fun invoke(uiState: ChatPopUpUiState): ChatPopUpUiState = when (kind) {
        0 -> uiState.copy(positiveReasons = owner.positiveSelectedReasons.toList())
        1 -> uiState.copy(positiveReasons = owner.positiveSelectedReasons.toList())
        2 -> uiState.copy(negativeReasons = owner.negativeSelectedReasons.toList())
        3 -> uiState.copy(negativeReasons = owner.negativeSelectedReasons.toList())
        else -> {
            var tabPosition = 1
            val initialTabList = owner.getReasonPageTypes(owner.ratingInt)
            // A rating of 2 or 3 selects tab 1, and any other rating selects tab 0; for example,
            // rating 5 gives tab 0 with showPositiveList true.
            when (owner.ratingInt) {
                in 2..3 -> tabPosition = 1
                else -> tabPosition = 0
            }
            uiState.copy(showPositiveList = (owner.ratingInt >= 4), selectedTab = tabPosition, tabList = initialTabList)
        }
    }
}
