/*
 * Signs in, lets the dashboard settle, and requires every unmerged semantics node with non-blank
 * text to lie inside the activity's decor view with nonzero height.
 */
package cab.snapp.driver

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard on the phone-sized screen: every text the driver sees lies whole on the screen. */
@RunWith(RobolectricTestRunner::class)
class ScreenEdgesTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val services = LocalServicesRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun dashboardTextsLieOnTheScreen() {
        compose.startLoggedIn(services.backend, "07701234570")
        // The condition is never true, so this only gives the dashboard its full wait to lay out.
        idleUntil(2_000) { false }
        val screen = mainActivity.get().window.decorView
        val cut = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().filter { node ->
                val at = node.positionInWindow
                // For example, a text at y 780 with height 40 on an 800-high screen ends at 820,
                // so it counts as cut.
                node.config[SemanticsProperties.Text].any { it.isNotBlank() } && (at.y < 0 || at.x < 0 ||
                    at.y + node.size.height > screen.height || at.x + node.size.width > screen.width || node.size.height == 0)
            }.map { "${it.config[SemanticsProperties.Text]} at ${it.positionInWindow} ${it.size}" }
        // Comparing lists makes a failure show each cut text with its position and size.
        assertEquals(emptyList<String>(), cut)
    }
}
