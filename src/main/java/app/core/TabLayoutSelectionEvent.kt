/*
 * Event value pairing a TabLayout with the tab reported as selected.
 */
package app.core

import com.google.android.material.tabs.TabLayout

data class TabLayoutSelectionSelectedEvent(
    override val view: TabLayout,
    override val tab: TabLayout.Tab
) : TabLayoutEvent()
