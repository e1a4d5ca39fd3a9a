package app.core

/**
 * The name many units use for the interactor base [BaseInteractor2].
 */
typealias BaseInteractor<I, R, P, DP> = BaseInteractor2<I, R, P, DP>
