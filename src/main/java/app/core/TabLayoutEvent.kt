package app.core

import com.google.android.material.tabs.TabLayout

/**
 * Base of the tab-layout selection events (selected, reselected, unselected): each carries the
 * layout and the tab concerned.
 */
sealed class TabLayoutEvent {
    abstract val view: TabLayout
    abstract val tab: TabLayout.Tab
}
