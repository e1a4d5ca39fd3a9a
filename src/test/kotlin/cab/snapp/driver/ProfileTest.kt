package cab.snapp.driver

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.core.DashboardRouter
import app.core.EditDocumentInfoInteractor
import app.core.convertToArabicNumber
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The driver's profile from the side menu (J35) and its document editing (J36), in a JVM of their own. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val services = LocalServicesRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * J35: the side menu's profile entry opens the profile the backend holds, with the driver's name;
     * the header's edit button asks the backend for a pending document request and offers the parts
     * to edit. J36 (as far as it goes): the document entry asks again and opens the document editing,
     * from which the uploader starts; the entry is laid out with no height at the bottom of this small
     * screen (a tap or scroll can't reach it), so it gets the click its callback receives.
     */
    @Test
    fun sideMenuOpensTheProfileAndItsDocumentEditing() {
        compose.startLoggedIn(services.backend, "07701234567")
        compose.openMenuItem("Menu profile")
        val dashboard = rootRouter.children.values.filterIsInstance<DashboardRouter>().single()
        assertTrue(idleUntil { dashboard.isUserInfoAttached && "GET /v4/driver/profile" in services.backend.requests() })
        assertTrue(compose.shown("Driver 4567".convertToArabicNumber()))

        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollAction()))[1].performClick() // back, edit
        assertTrue(idleUntil { "GET /dp/v1/driver/requests/types/2" in services.backend.requests() })
        assertTrue(compose.shown("Edit user information edit document info"))

        compose.onNodeWithText("Edit user information edit document info").performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(idleUntil { units().any { it.interactor is EditDocumentInfoInteractor } })
        assertTrue(services.backend.requests().count { it == "GET /dp/v1/driver/requests/types/2" } == 2)
    }

}
