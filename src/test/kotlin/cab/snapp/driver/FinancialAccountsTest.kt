package cab.snapp.driver

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import app.core.BankAccountsRouter
import app.core.DashboardRouter
import app.core.FinancialRouter
import app.core.IbanRouter
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs reached from the financial screen, which the driver opens from the side menu. */
@RunWith(RobolectricTestRunner::class)
class FinancialAccountsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val services = LocalServicesRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val financial get() = rootRouter.children.values.filterIsInstance<DashboardRouter>().single()
        .children.values.filterIsInstance<FinancialRouter>().single()

    @Before
    fun openFinancial() {
        compose.startLoggedIn(services.backend, "07701234567")
        compose.openMenuItem("Dashboard financial button text")
        idleUntil { compose.onAllNodesWithText("Set iban").fetchSemanticsNodes().isNotEmpty() }
    }

    /** J26: the app bar's set-IBAN button opens the bank accounts, on the IBAN tab, after the card and IBAN are fetched. */
    @Test
    fun setIbanOpensBankAccountsOnTheIbanTab() {
        compose.onNodeWithText("Set iban").performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(idleUntil { financial.children.values.any { it is BankAccountsRouter && it.children.values.any { c -> c is IbanRouter } } })
        assertTrue(services.backend.requests().containsAll(listOf("GET /v2/driver/card", "GET /v2/driver/iban")))
    }
}
