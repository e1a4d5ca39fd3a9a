/*
 * Event holding the TabLayout and the tab that lost selection.
 */
package app.core

import com.google.android.material.tabs.TabLayout

data class TabLayoutSelectionUnselectedEvent(
    override val view: TabLayout,
    override val tab: TabLayout.Tab
) : TabLayoutEvent()
