package app.core

/**
 * Events the in-ride unit emits toward the call unit (DashboardModule turns each into a
 * CallBridgeAction).
 */
enum class InRideEvent {
    StartInAppCall,
    EmitChatOpenEvent,
    MissedCallsDismissed,
}
