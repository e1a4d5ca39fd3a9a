package app.core

/** Anything sent to analytics under a client key (Kotlin copy of ClientKeyProvider.java, so that
 * Kotlin data classes can override clientKey as a property). */
interface ClientKeyProvider {
    val clientKey: String
}
