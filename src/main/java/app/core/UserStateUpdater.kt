package app.core

internal class UserStateUpdater(
    private val otherUser: ChatPartner,
    private val type: Int
) : ((RideChatState) -> RideChatState) {
    /**
     * Type 0 puts the partner's name in passengerName, and any other value selects the
     * partner.
     */
    override fun invoke(current: RideChatState): RideChatState = when (type) {
        0 -> {
            current.copy(
                passengerName = otherUser.name
            )
        }

        else -> {
            current.copy(
                currentUser = otherUser
            )
        }
    }
}
