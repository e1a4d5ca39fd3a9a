/*
 * Wraps an Int marked @DrawableRes, so lint flags ids that are not drawable resources.
 */
package app.core

import androidx.annotation.DrawableRes

data class SmallNotificationResDrawable(@DrawableRes val resId: Int) {
    override fun toString(): String {
        return "SmallNotificationResDrawable(resId=$resId)"
    }
}
