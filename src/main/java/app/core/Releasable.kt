package app.core

/**
 * A long-lived holder (repository, config manager) that the app asks to persist its state
 * (save) and to drop its subscriptions (release).
 */
interface Releasable {
    fun release()

    fun save()
}
