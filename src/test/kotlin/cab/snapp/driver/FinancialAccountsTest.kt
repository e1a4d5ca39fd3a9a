package cab.snapp.driver

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.core.BankAccountsRouter
import app.core.CountryPhoneConfig
import app.core.DashboardInteractor
import app.core.DashboardRouter
import app.core.FinancialRouter
import app.core.FinancialInteractor
import app.core.IbanRouter
import app.core.PaymentRouter
import app.core.convertToArabicNumber
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import app.core.IbanInteractor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.AnnotatedString
import app.core.ArabicNumberConverter
import app.core.formatDouble
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs reached from the financial screen, which the driver opens from the side menu. */
@RunWith(RobolectricTestRunner::class)
class FinancialAccountsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val services = LocalServicesRule()
    }

    private val phone = "07701234567"
    private val fullPhone = CountryPhoneConfig.countryCode + phone.removePrefix("0")

    @get:Rule
    val compose = createEmptyComposeRule()

    // The withdraw button: the first commit gives it no text (nothing sets textCashOutActionButton).
    private val withdraw = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString("")))

    private val financial get() = rootRouter.children.values.filterIsInstance<DashboardRouter>().single()
        .children.values.filterIsInstance<FinancialRouter>().single()

    @Before
    fun openFinancial() {
        compose.startLoggedIn(services.backend, phone)
        compose.openMenuItem("Dashboard financial button text")
        idleUntil { compose.onAllNodesWithText("Set iban").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The app bar's set-IBAN button opens the bank accounts, on the IBAN tab, after the card and IBAN are fetched. */
    @Test
    fun setIbanOpensBankAccountsOnTheIbanTab() {
        compose.onNodeWithText("Set iban").performClick()
        assertTrue(idleUntil { financial.children.values.any { it is BankAccountsRouter && it.children.values.any { c -> c is IbanRouter } } })
        assertTrue(services.backend.requests().containsAll(listOf("GET /v2/driver/card", "GET /v2/driver/iban")))
        assertTrue(compose.shown("Sheba number")) // no IBAN on file: its form
        // Its back arrow (the enabled clickable without text beside the tabs) closes it.
        compose.onNode(hasClickAction() and isEnabled() and !hasText("", substring = true) and hasAnySibling(hasText("Bank accounts debit tab set")))
            .performClick()
        assertTrue(idleUntil { financial.children.values.none { it is BankAccountsRouter } })
        assertHomeIsBack()
    }

    /**
     * The total credit opens the top-up, which fetches the credit and the payment gateways; on
     * its card tab a voucher the driver types is redeemed for credit.
     */
    @Test
    fun creditOpensTopUpWhichRedeemsAVoucher() {
        openTopUp()
        val voucher = services.backend.issueVoucher(20000.0)
        val credit = services.backend.balanceOf(fullPhone) // the class's tests share the driver, whom the withdraw test cashes out
        compose.onNodeWithText("Card").performClick()
        compose.onNode(hasSetTextAction()).performTextInput(voucher)
        idleUntil { compose.onAllNodesWithText("Top up snapp card method submit text").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Top up snapp card method submit text").performClick()
        assertTrue(idleUntil { services.backend.balanceOf(fullPhone) == credit + 20000.0 })
        assertTrue(compose.shown((credit + 20000.0).formatDouble().convertToArabicNumber()))
        // The header's close button (the top-up's one clickable without text), once the success toast over it has gone, closes it.
        compose.mainClock.advanceTimeBy(5_000)
        assertTrue(idleUntil { compose.onAllNodesWithText("Top up payment succuss add credit").fetchSemanticsNodes().isEmpty() })
        compose.onNode(hasClickAction() and !hasText("", substring = true) and hasParent(hasText("Top up add credit title"))).performClick()
        assertTrue(idleUntil { financial.children.values.none { it is PaymentRouter } })
        assertHomeIsBack()
    }

    /** On the top-up's bank tab an amount paid through the offered gateway opens the gateway's page. */
    @Test
    fun topUpOpensTheGatewayPageForAnOnlinePayment() {
        openTopUp()
        idleUntil { compose.onAllNodesWithText("Bank gateway").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("20000")
        compose.onNodeWithText("Top up bank method submit text").performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var page: Intent? = null
        assertTrue(idleUntil { page = page ?: app.nextStartedActivity; page != null })
        assertEquals(Intent.ACTION_VIEW, page!!.action)
        assertTrue(page!!.dataString!!.contains("/ipg/pay/"))
        // The back key closes the top-up alone.
        pressBack()
        assertTrue(idleUntil { financial.children.values.none { it is PaymentRouter } })
        assertHomeIsBack()
    }

    /**
     * On the bank accounts' debit card tab the driver taps Edit, types a card number and submits it. The second
     * group shows its two digits and a star for each digit typed past them, also when the ninth or the eighth is deleted.
     */
    @Test
    fun debitCardTabSubmitsATypedCard() {
        compose.onNodeWithText("Set iban").performClick()
        idleUntil { compose.onAllNodesWithText("Bank accounts debit tab set").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Bank accounts debit tab set").performClick()
        idleUntil { compose.onAllNodesWithText("I noticed").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("I noticed").performClick()
        compose.onNodeWithText("Edit").performClick()
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput("603799")
        "12".forEach { field.performTextInput("$it") }
        field.performTextReplacement("6037991")
        assertTrue(compose.shown("99*"))
        "23".forEach { field.performTextInput("$it") }
        field.performTextReplacement("60379912")
        assertTrue(compose.shown("99**"))
        field.performTextInput("34567890")
        compose.onNodeWithText("Submit").performClick()
        assertTrue(idleUntil { "PUT /v2/driver/card" in services.backend.requests() &&
            compose.onAllNodesWithText("Bank accounts debit tab edit").fetchSemanticsNodes().isNotEmpty() })
    }

    /**
     * On the IBAN tab the driver types the IBAN and holder, picks the bank and submits; the waiting page's
     * resend sends a new SMS token, and the SMS's bankinfo link with it confirms the IBAN, which is then on file.
     */
    @Test
    fun ibanTabSubmitsForSmsConfirmation() {
        compose.onNodeWithText("Set iban").performClick()
        idleUntil { compose.onAllNodesWithText("Sheba number").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText("Sheba number")).performTextInput("270170000000100324200001")
        compose.onNode(hasSetTextAction() and hasText("Snapp Driver")).performTextInput("Ali Hassan")
        compose.onNodeWithText("Bank").performClick()
        idleUntil { compose.onAllNodesWithText("Al Ahli Bank").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Al Ahli Bank").performClick()
        compose.onNodeWithText("Submit").performClick()
        assertTrue(idleUntil { services.backend.lastIbanTokenFor(fullPhone) != null &&
            compose.onAllNodesWithText("Hint sheba activation").fetchSemanticsNodes().isNotEmpty() })
        val first = services.backend.lastIbanTokenFor(fullPhone)
        compose.onNodeWithText("Add bank account send email button").performClick()
        assertTrue(idleUntil { "POST /v2/driver/iban/resend/1" in services.backend.requests() })
        val token = services.backend.lastIbanTokenFor(fullPhone)!!
        assertTrue(token != first)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val iban = units().first { it is IbanRouter }.interactor as IbanInteractor
        val left = iban.state.value.timer!!
        mainActivity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("baly://financial/bankinfo/$token")))
        assertTrue(idleUntil { "POST /v2/driver/iban/confirm/$token" in services.backend.requests() &&
            iban.state.value.shebaNumber.orEmpty().endsWith("270170000000100324200001") && iban.state.value.data != null })
        assertTrue(compose.shown("Sheba number confirmed"))
        // The SMS's countdown goes on; the confirmation starts no new one.
        assertTrue("$left -> ${iban.state.value.timer}", iban.state.value.timer!! <= left)
        // The dialog's rows: the account name ("Snapp Driver") shows the holder, the bank row the bank.
        val rows = listOf("Snapp Driver", "Ali Hassan", "Bank", "Al Ahli Bank")
        assertEquals(rows, compose.onAllNodes(rows.map { hasText(it) }.reduce { a, b -> a or b } and hasAnyAncestor(isDialog()), useUnmergedTree = true)
            .fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString() })
        compose.onNodeWithText("Confirm").performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText("Sheba number confirmed").fetchSemanticsNodes().isEmpty() })
        // The confirmed IBAN no longer waits: the waiting page and its hint are gone.
        assertTrue(compose.onAllNodesWithText("Hint sheba activation").fetchSemanticsNodes().isEmpty())
    }

    /**
     * The financial home shows the credit with no error; the withdraw button, the first time through its
     * dialog, cashes the credit out (POST /v2/driver/finance/cashout/instant) and the credit on the screen follows;
     * the next tap requests it directly, and with no credit left the backend's refusal shows. The close icon closes it.
     */
    @Test
    fun withdrawCashesTheCreditOut() {
        val state = (financial.interactor as FinancialInteractor).state
        fun credit(amount: Double) = ArabicNumberConverter.convertToArabicNumber(amount.formatDouble())
        assertTrue(idleUntil { state.value.textTotalCreditTextView.isNotEmpty() } && compose.shown(credit(25000.0)))
        assertTrue(idleUntil { state.value.visibleCashOutActionButton && "GET /v2/driver/finance/cashout/method" in services.backend.requests() })
        assertEquals(null, state.value.errorMessage)
        compose.onNode(withdraw).performClick()
        assertTrue(compose.shown("Instant cash out confirm"))
        compose.onNodeWithText("Instant cash out confirm").performClick()
        assertTrue(services.backend.requests().toString(),
            idleUntil { services.backend.balanceOf(fullPhone) == 0.0 && state.value.textTotalCreditTextView == credit(0.0) })
        assertTrue(compose.shown(credit(0.0)))

        compose.onNode(withdraw).performClick()
        assertTrue(compose.shown("You have no cashable credit"))
        assertEquals(2, services.backend.requests().count { it == "POST /v2/driver/finance/cashout/instant" })
        // The close icon, once the refusal's snackbar (4 s on the screen's clock) has left the app bar.
        compose.mainClock.advanceTimeBy(5_000)
        assertTrue(idleUntil { compose.onAllNodesWithText("You have no cashable credit").fetchSemanticsNodes().isEmpty() })
        compose.iconOn("Your credit").performClick()
        assertTrue(compose.backOnDashboard("Your credit") &&
            rootRouter.children.values.filterIsInstance<DashboardRouter>().single().children.values.none { it is FinancialRouter })
    }

    /**
     * The cash-out setting button's dialog, with the other method (daily) picked and confirmed, sends it
     * (POST /v2/driver/finance/cashout/method); the financial home, opened again, re-reads it and its dialog starts on daily.
     */
    @Test
    fun cashOutSettingChangesTheMethod() {
        // The setting button: the icon button (no text) beside the withdraw button.
        val setting = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasText("", substring = true) and hasAnySibling(withdraw)
        val state = (financial.interactor as FinancialInteractor).state
        assertTrue(idleUntil { state.value.visibleCashOutSettingImageButton && state.value.cashOutType == FinancialInteractor.INSTANT_CASH_OUT_TYPE })
        compose.onNode(setting).performClick()
        assertTrue(compose.shown("Cash out setting modal title"))
        compose.onNodeWithText("Daily cash out").performClick()
        compose.onNodeWithText("Instant cash out confirm").performClick()
        assertTrue(services.backend.requests().toString(), idleUntil { "POST /v2/driver/finance/cashout/method" in services.backend.requests() &&
            compose.onAllNodesWithText("Cash out setting modal title").fetchSemanticsNodes().isEmpty() })
        // Closed and opened again, the home reads the method the backend now holds.
        compose.iconOn("Your credit").performClick()
        assertTrue(compose.backOnDashboard("Your credit"))
        compose.openMenuItem("Dashboard financial button text")
        idleUntil { compose.onAllNodesWithText("Set iban").fetchSemanticsNodes().isNotEmpty() }
        val reopened = (financial.interactor as FinancialInteractor).state
        idleUntil { reopened.value.visibleCashOutSettingImageButton && reopened.value.cashOutType == FinancialInteractor.DAILY_CASH_OUT_TYPE }
        compose.onNode(setting).performClick()
        assertTrue(idleUntil { compose.onAllNodes(hasText("Daily cash out") and isSelected()).fetchSemanticsNodes().isNotEmpty() })
    }

    /** The back key closes the financial screen, and the dashboard shows again the offline tooltip that was hidden. */
    @Test
    fun backClosesItAndBringsBackTheOfflineTooltip() {
        val dashboard = rootRouter.children.values.filterIsInstance<DashboardRouter>().single().interactor as DashboardInteractor
        dashboard.state.update { it.copy(showToolTipGroup = false) } // as the online counter at its limit leaves it
        pressBack()
        assertTrue(compose.backOnDashboard("Set iban"))
        assertTrue(compose.shown("Availability offline tooltip"))
    }

    /** The financial home is on top again: its withdraw button takes the tap and asks to confirm. */
    private fun assertHomeIsBack() {
        assertTrue(idleUntil { compose.onAllNodes(withdraw).fetchSemanticsNodes().isNotEmpty() })
        compose.onNode(withdraw).performClick()
        assertTrue(compose.shown("Instant cash out confirm"))
    }

    /** Opens the top-up from the total credit, once the credit and the payment gateways are fetched. */
    private fun openTopUp() {
        val state = (financial.interactor as FinancialInteractor).state
        idleUntil { "GET /api/v1/balance/cash" in services.backend.requests() && state.value.textTotalCreditTextView.isNotEmpty() }
        compose.onNode(hasText(state.value.textTotalCreditTextView) and !hasText("Driver info credit"))
            .performClick()
        assertTrue(idleUntil { financial.children.values.any { it is PaymentRouter } &&
            "GET /v1/driver/finance/ipg/providers" in services.backend.requests() })
    }
}
