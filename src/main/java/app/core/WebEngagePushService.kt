package app.core

/**
 * The push provider WebEngage registers with: its token provider (FCM or HMS) and which
 * registration call the token goes to (WebEngageUserManager.internalSetWebEngageRegistrationId).
 */
sealed class WebEngagePushService(private val pushService: TokenProvider2) {
    fun getPushService(): TokenProvider2 = pushService

    class Firebase(pushService: TokenProvider2) : WebEngagePushService(pushService)

    class Huawei(pushService: TokenProvider2) : WebEngagePushService(pushService)
}
