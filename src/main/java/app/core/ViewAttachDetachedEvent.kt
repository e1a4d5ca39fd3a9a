/*
 * Data-class ViewAttachEvent subtype carrying the affected View, compared by value.
 */
package app.core

import android.view.View

data class ViewAttachDetachedEvent(override val view: View) : ViewAttachEvent()
