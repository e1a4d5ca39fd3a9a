package app.core

/**
 * The push provider WebEngage registers with: its token provider (FCM or HMS) and which
 * registration call the token goes to (WebEngageUserManager.internalSetWebEngageRegistrationId).
 */
sealed class WebEngagePushService(private val pushService: PushTokenProvider) {
    fun getPushService(): PushTokenProvider = pushService

    class Firebase(pushService: PushTokenProvider) : WebEngagePushService(pushService)

    class Huawei(pushService: PushTokenProvider) : WebEngagePushService(pushService)
}
