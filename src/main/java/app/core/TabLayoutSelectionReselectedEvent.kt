/*
 * Carries a TabLayout and one of its tabs as a TabLayoutEvent subtype.
 */
package app.core

import com.google.android.material.tabs.TabLayout

data class TabLayoutSelectionReselectedEvent(override val view: TabLayout, override val tab: TabLayout.Tab) : TabLayoutEvent()
