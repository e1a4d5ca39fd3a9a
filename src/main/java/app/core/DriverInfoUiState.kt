package app.core

/**
 * What the dashboard header shows, derived from DriverInfoData: the rate and image of the avatar
 * (the avatar is hidden while no image URL is known), the credit with its colour (negative credit
 * red, no credit hidden) and the messages button's badge and preview.
 */
data class DriverInfoUiState(
    val rate: String,
    val driverImageUrl: String,
    val driverInfoImageHolder: Boolean,
    val credit: CreditTextColor,
    val messagesState: MessagesUiState,
) {
    companion object {
        fun getDriverInfoUiState(data: DriverInfoData): DriverInfoUiState = DriverInfoUiState(
            rate = String.format(java.util.Locale.US, "%.1f", data.rate).convertToArabicNumber(),
            driverImageUrl = data.driverImageUrl.orEmpty(),
            driverInfoImageHolder = !data.driverImageUrl.isNullOrEmpty(),
            credit = data.credit.let { credit ->
                when {
                    credit == null -> CreditTextColor.EmptyCredit
                    credit < 0 -> CreditTextColor.RedCredit(credit)
                    else -> CreditTextColor.NeutralCredit(credit)
                }
            },
            messagesState = MessagesUiState(
                notificationCountState = NotificationCountState(
                    count = data.notificationCount.takeIf { it > 0 }?.toString()?.convertToArabicNumber(),
                    showNotificationCount = data.notificationCount > 0,
                ),
                previewMessageState = data.previewMessage?.takeIf { it.isNotBlank() }
                    ?.let { PreviewMessageState.DriverNamePreview(data.driverName, it) }
                    ?: PreviewMessageState.Hidden,
            ),
        )
    }
}

/** Badge and preview of the header's messages button. */
data class MessagesUiState(
    val notificationCountState: NotificationCountState,
    val previewMessageState: PreviewMessageState,
)

/** Unread count text for the badge; null draws nothing. */
data class NotificationCountState(
    val count: String?,
    val showNotificationCount: Boolean,
)
