package app.core

/**
 * UI State for Post Ride Feedback screen.
 */
data class PostRideFeedbackUiState(
    val switchGroupIsVisibleAndChecked: Boolean = false,

    val message: String = "",

    val pureIncome: Double = 0.0,

    val pureTodayIncome: Double = 0.0,

    val onRideRating: Boolean = false,

    val timer: Int = 0,

    val rate: Float = 0f,
)
