/*
 * A sealed type of screen names identified by a client key; the Firebase variant also holds an
 * Activity, and two such values are equal only when both key and activity match.
 */
package app.core

import android.app.Activity

sealed class ScreenName2 : ClientKeyProvider {
    abstract override val clientKey: String

    data class FirebaseScreenName(
        override val clientKey: String,
        val activity: Activity,
    ) : ScreenName2() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is FirebaseScreenName) {
                return false
            }
            if (clientKey != other.clientKey) {
                return false
            }
            if (activity != other.activity) {
                return false
            }
            return true
        }
    }
}
