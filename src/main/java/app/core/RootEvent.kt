package app.core

/**
 * Events the root screen sends to RootInteractor (dialog buttons, retry, timer, debug endpoint
 * dialog). Names follow RootInteractor's handlers; RootComposeHost and EventDispatchAction still
 * name them differently.
 */
sealed class RootEvent {
    object PositiveFakeAppDialogClick : RootEvent()
    object NegativeFakeAppDialogClick : RootEvent()
    object PositiveForceUpdateDialogClick : RootEvent()
    object PositiveRestrictedAppsDialogClick : RootEvent()
    object PositiveInternetAccessDifficultyDialogClick : RootEvent()
    object PositiveBlockedDialogClick : RootEvent()
    object PositiveGooglePlayServicesDialogClick : RootEvent()
    object PositiveLocationPermissionDialogClick : RootEvent()
    object PositiveNotificationPermissionDialogClick : RootEvent()
    object PositiveOverlayPermissionDialogClick : RootEvent()
    object PositiveInternetAccessDialogClick : RootEvent()
    object NegativeInternetAccessDialogClick : RootEvent()
    data class QeDialogSubmitClick(val dynamicEndpointEntity: DynamicEndpointEntity) : RootEvent()
    object RetryClick : RootEvent()
    object TimerFinished : RootEvent()
    object DismissUserBlockSupportDialog : RootEvent()
}
