package app.core

/**
 * The name Compose-screen units give their interactor base: the full interactor base with
 * analytics and crash logging (sendEvent, providerCrashlytics).
 */
typealias BaseComposeInteractor<I, R, P, DP> = BaseLoggingInteractor<I, R, P, DP>
