package cab.snapp.driver

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import app.core.CountryPhoneConfig
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import app.core.AboutUsEvent
import app.core.AboutUsView
import app.core.DashboardRouter
import app.core.JalaliDate
import app.core.convertToArabicNumber
import app.core.SupportRideDetailsInteractor
import app.core.SubcategoryDetailRouter
import app.core.SupportSearchCategoryPresenter
import app.core.SupportSubcategoryRouter
import app.core.SupportSubmitTicketInteractor
import app.core.IncentiveRouter
import app.core.PerformanceReportRouter
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs the driver opens from the dashboard's footer and side menu after logging in. */
@RunWith(RobolectricTestRunner::class)
class DashboardReportsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val services = LocalServicesRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val phone = CountryPhoneConfig.countryCode + "7701234567"

    private val dashboard get() = rootRouter.children.values.filterIsInstance<DashboardRouter>().single()

    @Before
    fun logIn() {
        compose.startLoggedIn(services.backend, "07701234567")
    }

    /**
     * Paged lists are presented on one AndroidUiDispatcher kept for the whole JVM. A dispatch still
     * queued when a test ends (the shift test leaves one) is dropped with Robolectric's main-looper
     * reset and leaves that dispatcher waiting for good, so no later list is drawn: run it first.
     */
    @After
    fun runQueuedMainWork() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The drivers-club button opens the incentives fetched from the backend, listed; the history button opens
     * their history. Their back arrows close them.
     */
    @Test
    fun driversClubShowsUpcomingIncentivesAndTheirHistory() {
        compose.onNodeWithText("Dashboard drivers club button text").performClick()
        idleUntil { "GET /di/v1/driver/incentives" in services.backend.requests() }
        assertTrue(dashboard.children.values.any { it is IncentiveRouter })
        assertTrue(compose.shown("Weekend target") && compose.shown("Next week bonus")) // the active and the upcoming incentive

        compose.onNodeWithText("Incentive show incentive history button").performClick()
        assertTrue(services.backend.requests().toString(),
            idleUntil { "GET /di/v1/driver/incentives/history" in services.backend.requests() })
        assertTrue(compose.shown("Finished")) // the past incentive's description
        // Each page's back arrow: the history, then the incentives.
        compose.iconOn("Incentive history title").performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText("Incentive history title").fetchSemanticsNodes().isEmpty() })
        compose.iconOn("Incentive title").performClick()
        assertTrue(compose.backOnDashboard("Weekend target") && dashboard.children.values.none { it is IncentiveRouter })
    }

    /**
     * The side menu's about-us entry opens the about-us screen with its bundled text and the app version. The
     * screen draws no back button (AboutUsPresenter.kt builds its onBack and hands it to no composable): the back key closes it.
     */
    @Test
    fun sideMenuOpensAboutUs() {
        compose.openMenuItem("Menu about us")
        assertTrue(idleUntil { dashboard.isAboutUsAttached })
        assertTrue(compose.onAllNodesWithText("About us content", substring = true).fetchSemanticsNodes().isNotEmpty())

        // The terms web view: the first commit always hides its link (AboutUsTermsKt.kt), so the test sends the
        // link's event; the web view's back arrow closes it and about us is left.
        val terms = "Terms and conditions title"
        val aboutUs = units().single { it.interactor is AboutUsView }.interactor as AboutUsView
        aboutUs.state.presenterHandler.handleEvent(AboutUsEvent.OnAboutUsTermsClicks(terms))
        assertTrue(idleUntil { aboutUs.router.checkTermsAndConditionsIsAttached() } && compose.shown(terms))
        compose.onNode(hasClickAction() and hasAnySibling(hasText(terms)), useUnmergedTree = true).performClick()
        assertTrue(idleUntil { !aboutUs.router.checkTermsAndConditionsIsAttached() && compose.onAllNodesWithText(terms).fetchSemanticsNodes().isEmpty() })
        assertTrue(dashboard.isAboutUsAttached && compose.shown("About us content"))
        // Then the back key closes about us.
        pressBack()
        assertTrue(compose.backOnDashboard("About us content") && !dashboard.isAboutUsAttached)
    }

    /** The footer's support button opens the support message unit: its help text and live chat entry; its back closes it. */
    @Test
    fun supportButtonOpensTheSupportMessage() {
        compose.onNodeWithText("Support").performClick()
        assertTrue(compose.shown("Support help description") && compose.shown("Support live chat"))
        assertTrue(dashboard.isSupportMessageAttached)
        compose.iconOn("Support help description").performClick()
        assertTrue(compose.backOnDashboard("Support live chat") && !dashboard.isSupportMessageAttached)
    }

    /** Support home's close button closes it. */
    @Test
    fun supportHomeClosesWithItsCloseButton() {
        openSupportHome()
        assertTrue(compose.shown("Rides"))
        compose.onNodeWithContentDescription("Close button").performClick()
        assertTrue(compose.backOnDashboard("Rides") && !dashboard.isSupportAttached)
    }

    /**
     * Support home, which nothing in the first commit opens: its support button attaches the support
     * message unit (DashboardSupportButtonClickAction.java) and nothing calls DashboardRouter.attachSupport.
     */
    private fun openSupportHome() = dashboard.attachSupport(true)

    /**
     * A screen's back (or close) in its app bar: the topmost tap target directly in the screen whose texts (merged
     * into the screen's node) include [title].
     */
    private fun backOf(title: String): SemanticsNodeInteraction {
        val backs = { compose.onAllNodes(hasClickAction() and isEnabled() and hasParent(hasText(title))).fetchSemanticsNodes() }
        assertTrue(idleUntil { backs().isNotEmpty() })
        val back = backs().minBy { it.boundsInRoot.top }
        return compose.onNode(SemanticsMatcher("back of $title") { it.id == back.id })
    }

    /** The subcategory detail's back arrow, first in the detail headed "Support" (the ticketing footer's arrow follows). */
    private fun detailBack(): SemanticsNodeInteraction =
        compose.onAllNodes(hasContentDescription("Arrow back") and isEnabled() and hasParent(hasText("Support"))).onFirst()

    /** After a sent ticket the detail shows the ticketing chat, whose back arrow returns to the detail. */
    private fun closeTicketChat(detail: SubcategoryDetailRouter) {
        assertTrue(idleUntil { detail.ticketingChatTag != null })
        backOf("").performClick() // the chat's title is empty: it is handed no ticket
        assertTrue(idleUntil { detail.ticketingChatTag == null } && compose.shown("Submit request"))
    }

    /** The detail's back returns to the subcategory list of [category], and the list's back to support home. */
    private fun closeDetailAndList(category: String) {
        detailBack().performClick()
        assertTrue(idleUntil { units().none { it is SubcategoryDetailRouter } })
        backOf(category).performClick()
        assertTrue(idleUntil { units().none { it is SupportSubcategoryRouter } } && compose.shown(category))
    }

    /**
     * Support home shows the backend's categories and frequent questions; a category
     * lists its subcategories, and a subcategory opens its detail, whose ticketing opens ticket submission.
     */
    @Test
    fun supportShowsCategoriesAndOpensASubcategory() {
        openSupportHome()
        assertTrue(compose.shown("Rides") && compose.shown("How do I go online?"))
        assertTrue(services.backend.requests().containsAll(listOf("GET /support/v1/cat", "GET /support/v1/banners")))

        compose.onNodeWithText("Rides").performScrollTo().performClick()
        assertTrue(compose.shown("Question about fares"))
        compose.onNodeWithText("Question about fares").performClick()
        assertTrue(idleUntil { "GET /support/v1/subcat/13" in services.backend.requests() })
        // The detail, over the list, heads its page with the subcategory's title under "Support".
        val title = hasText("Question about fares") and hasAnySibling(hasText("Support"))
        assertTrue(idleUntil { compose.onAllNodes(title).fetchSemanticsNodes().isNotEmpty() })

        // The subcategory is typed for ticketing (2), so the detail shows the ticketing footer, which opens
        // ticket submission (a subcategory tied to no ride or transaction); the form's close returns to the detail.
        val detail = units().filterIsInstance<SubcategoryDetailRouter>().single()
        val form = { units().any { it.interactor is SupportSubmitTicketInteractor } }
        compose.onNodeWithText("Submit request").performClick()
        assertTrue(idleUntil { detail.submitTicketTag != null && form() })
        compose.onNode(hasContentDescription("Close button") and hasParent(hasText("Question about fares"))).performClick()
        assertTrue(idleUntil { detail.submitTicketTag == null && !form() } && compose.shown("Submit request"))
        compose.onNodeWithText("Submit request").performClick()
        assertTrue(idleUntil { form() })
        // The back key closes the form alone: the detail stays.
        pressBack()
        assertTrue(idleUntil { detail.submitTicketTag == null && !form() } && compose.shown("Submit request"))
        compose.onNodeWithText("Submit request").performClick()
        assertTrue(idleUntil { form() })

        // The driver describes the problem and taps send; the ticket reaches the backend.
        compose.onNode(hasSetTextAction()).performTextInput("My passenger's bag is still in my car")
        compose.onNode(hasClickAction() and hasAnySibling(hasSetTextAction()) and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription))
            .performClick()
        val submit = units().first { it.interactor is SupportSubmitTicketInteractor }.interactor as SupportSubmitTicketInteractor
        assertTrue(submit.state.value.toString() + services.backend.requests(),
            idleUntil { services.backend.ticketIdsOf(CountryPhoneConfig.countryCode + "7701234567").isNotEmpty() })
        // Once sent, the form closes (the detail attaches the ticketing chat in its place); the chat is handed no ticket.
        assertTrue(idleUntil { compose.onAllNodesWithText("My passenger's bag is still in my car").fetchSemanticsNodes().isEmpty() })
        // The chat goes into the form's container, and the form's detach takes it along, so the detail shows again.
        closeDetailAndList("Rides")
    }

    /**
     * A ride problem's ticketing (relation 1 in the backend) opens the ride list to pick the
     * ride from, not ticket submission; the list shows the driver's finished ride
     * (`GET /v2/driver/ride/history`), and the driver picks it and sends a ticket about it.
     */
    @Test
    fun supportRideProblemTicketNamesThePickedRide() {
        val ride = services.backend.addFinishedRide(phone, 45000)
        val tickets = services.backend.ticketIdsOf(phone).size
        openSupportHome()
        assertTrue(compose.shown("Rides"))
        // The driver's last ride, shown on top, pushes the categories down the list.
        compose.onNodeWithText("Rides").performScrollTo().performClick()
        assertTrue(compose.shown("Problem with a ride"))
        compose.onNodeWithText("Problem with a ride").performClick()
        assertTrue(idleUntil { "GET /support/v1/subcat/11" in services.backend.requests() })
        val detail = units().filterIsInstance<SubcategoryDetailRouter>().single()
        // The ticketing footer opens the ride list; its back returns to the detail, whose footer opens it again.
        compose.onNodeWithText("Submit request").performClick()
        assertTrue(idleUntil { detail.rideHistoryListTag != null && detail.submitTicketTag == null })
        assertTrue(compose.shown("Profile support rides history"))
        backOf("Profile support rides history").performClick()
        assertTrue(idleUntil { detail.rideHistoryListTag == null } && compose.shown("Submit request"))
        compose.onNodeWithText("Submit request").performClick()
        assertTrue(idleUntil { detail.rideHistoryListTag != null })

        // Support home shows the same ride as its last one, under the list.
        val listed = hasText("Pickup $ride") and hasAnyAncestor(hasText("Profile support rides history"))
        assertTrue(idleUntil { compose.onAllNodes(listed).fetchSemanticsNodes().isNotEmpty() })
        compose.onNode(listed).performClick()
        assertTrue(idleUntil { units().any { it.interactor is SupportSubmitTicketInteractor } })
        compose.onNode(hasSetTextAction()).performTextInput("The passenger paid less than the fare")
        compose.onNode(hasClickAction() and hasAnySibling(hasSetTextAction()) and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription))
            .performClick()
        assertTrue(idleUntil { services.backend.ticketIdsOf(phone).size > tickets })
        assertEquals("R-$ride", services.backend.ticketRelationValue(services.backend.ticketIdsOf(phone).last()))
        closeTicketChat(detail)
        closeDetailAndList("Rides")

        // Support home's last ride opens the ride's details, whose back returns to support home.
        compose.onNodeWithText("Pickup $ride").performClick()
        assertTrue(idleUntil { units().any { it.interactor is SupportRideDetailsInteractor } })
        backOf("Ride history details title").performClick()
        assertTrue(idleUntil { units().none { it.interactor is SupportRideDetailsInteractor } } && compose.shown("Rides"))
    }

    /** Support home's last ride, cancelled and marked by the backend as an allowed cancellation, shows that badge in its details. */
    @Test
    fun supportRideDetailsShowAnAllowedCancellation() {
        val ride = services.backend.addCancelledRide(phone, true)
        openSupportHome()
        assertTrue(compose.shown("Pickup $ride"))
        compose.onNodeWithText("Pickup $ride").performClick()
        assertTrue(idleUntil { units().any { it.interactor is SupportRideDetailsInteractor } } && compose.shown("Ride was canceled"))
        assertTrue(compose.onAllNodes(hasText("Ride history details title") and hasText("Allowed ride cancellation")).fetchSemanticsNodes().isNotEmpty())
    }

    /** A commission problem's ticketing (relation 2) lists the driver's transactions; the ticket names the one picked. */
    @Test
    fun supportCommissionProblemTicketNamesThePickedTransaction() {
        val ride = services.backend.addFinishedRide(phone, 45000)
        val tickets = services.backend.ticketIdsOf(phone).size
        openSupportHome()
        assertTrue(compose.shown("Rides"))
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Payments"))
        compose.onNodeWithText("Payments").performClick()
        assertTrue(compose.shown("Wrong commission"))
        compose.onNodeWithText("Wrong commission").performClick()
        assertTrue(idleUntil { "GET /support/v1/subcat/21" in services.backend.requests() })
        val detail = units().filterIsInstance<SubcategoryDetailRouter>().single()
        // The ticketing footer opens the transaction list; its back returns to the detail, whose footer opens it again.
        compose.onNodeWithText("Submit request").performClick()
        assertTrue(idleUntil { detail.transactionHistoryListTag != null })
        backOf("Transactions list").performClick()
        assertTrue(idleUntil { detail.transactionHistoryListTag == null } && compose.shown("Submit request"))
        compose.onNodeWithText("Submit request").performClick()
        assertTrue(idleUntil { detail.transactionHistoryListTag != null })
        assertTrue(compose.shown("Commission of ride $ride"))
        compose.onNodeWithText("Commission of ride $ride").performClick()
        assertTrue(idleUntil { units().any { it.interactor is SupportSubmitTicketInteractor } })
        compose.onNode(hasSetTextAction()).performTextInput("The commission is higher than 15%")
        compose.onNode(hasClickAction() and hasAnySibling(hasSetTextAction()) and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription))
            .performClick()
        assertTrue(idleUntil { services.backend.ticketIdsOf(phone).size > tickets })
        // The backend names its transactions T1, T2, ...
        assertTrue(services.backend.ticketRelationValue(services.backend.ticketIdsOf(phone).last()).orEmpty().matches(Regex("T\\d+")))
        closeTicketChat(detail)
        closeDetailAndList("Payments")

        // Support home's search field opens the search, whose close returns to support home.
        compose.onNodeWithText("Search field text").performClick()
        assertTrue(idleUntil { units().any { it.interactor is SupportSearchCategoryPresenter } })
        compose.onNode(hasClickAction() and hasAnySibling(hasSetTextAction())).performClick()
        assertTrue(idleUntil { units().none { it.interactor is SupportSearchCategoryPresenter } } && compose.shown("Payments"))
    }

    /**
     * A content-only subcategory (type 1; here a frequent question, opened from support home) shows neither the
     * ticketing footer nor the call button, and its back returns to support home; a call subcategory (type 4) shows the
     * call button, which asks the system to dial the support number.
     */
    @Test
    fun supportCallSubcategoryDialsSupport() {
        openSupportHome()
        assertTrue(compose.shown("How do I go online?"))
        compose.onNodeWithText("How do I go online?").performClick()
        val title = hasText("How do I go online?") and hasAnySibling(hasText("Support"))
        assertTrue(idleUntil { compose.onAllNodes(title).fetchSemanticsNodes().isNotEmpty() })
        assertTrue(listOf("Submit request", "Support call cento").all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isEmpty() })
        detailBack().performClick()
        assertTrue(idleUntil { units().none { it is SubcategoryDetailRouter } } && compose.shown("Rides"))

        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("App"))
        compose.onNodeWithText("App").performClick()
        assertTrue(compose.shown("My account is blocked"))
        compose.onNodeWithText("My account is blocked").performClick()
        assertTrue(compose.shown("Support call cento") && compose.onAllNodesWithText("Submit request").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("Support call cento").performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var dial: Intent? = null
        assertTrue(idleUntil { dial = dial ?: app.nextStartedActivity; dial != null })
        assertEquals(Intent.ACTION_DIAL, dial!!.action)
        assertEquals("tel:+9641000000", dial!!.dataString)

        // The back key closes the detail, and a second press the subcategory list, leaving support home.
        pressBack()
        assertTrue(idleUntil { units().none { it is SubcategoryDetailRouter } } && compose.shown("My account is blocked"))
        pressBack()
        assertTrue(idleUntil { units().none { it is SupportSubcategoryRouter } } && compose.shown("Payments") && dashboard.isSupportAttached)
    }

    /** The side menu's shift entry shows the shift list with the day's available shifts; the back key closes it. */
    @Test
    fun sideMenuShowsTheShiftList() {
        compose.openMenuItem("Menu shift")
        assertTrue(compose.shown("Select shift"))
        assertTrue("GET /api/v1/shift/available" in services.backend.requests())
        pressBack()
        assertTrue(compose.backOnDashboard("Select shift"))
    }

    /**
     * The header draws the driver's photo, which the backend serves at the profile's photo URL;
     * a tap on it (the avatar shows the driver's rating, 4.6, in the app's digits) opens the performance
     * report, fetched from the backend; its rating button opens the rating report, whose header back shows the
     * error view (the first commit's RatingError) with a retry; the error view's back closes the rating report, and
     * the report's back arrow the report.
     */
    @Test
    fun driverPhotoOpensPerformanceReportAndItsRating() {
        compose.onNodeWithText("4.6".convertToArabicNumber()).performClick()
        val requests = { services.backend.requests() }
        assertTrue(idleUntil { requests().any { it.startsWith("GET /photos/") } && "GET /v2/driver/performance" in requests() })
        val report = dashboard.children.values.filterIsInstance<PerformanceReportRouter>().single()
        assertTrue(compose.shown("Performance report income total pure income"))
        val updated = "Performance report detail last update ${LocalDate.now(ZoneOffset.UTC)}T"
        assertTrue(idleUntil { compose.onAllNodesWithText(updated, substring = true).fetchSemanticsNodes().isNotEmpty() })

        compose.onNodeWithText("Your rating title text").performClick()
        assertTrue(idleUntil { report.isAttachRatingReport() && "GET /jajoo/v1/driver/rating/details" in services.backend.requests() })
        assertTrue(compose.shown("Excellent"))
        // The report header's back icon (within the report, which merges its texts) sends RatingError, which shows
        // the error view as a backend error does; its retry refetches the report.
        compose.onNode(hasClickAction() and hasParent(hasText("Based on your last", substring = true))).performClick()
        assertTrue(compose.shown("Rating error occurred"))
        compose.onNodeWithText("Rating retry").performClick()
        assertTrue(idleUntil { requests().count { it == "GET /jajoo/v1/driver/rating/details" } == 2 })

        // The error view's own back closes the rating report (RatingReportActions.DETACHED), and the performance report is left.
        compose.onNode(hasClickAction() and hasParent(hasText("Based on your last", substring = true))).performClick()
        assertTrue(compose.shown("Rating error occurred"))
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Rating detail title")) and !hasAnyDescendant(hasText("Rating retry")), useUnmergedTree = true)
            .performClick()
        assertTrue(idleUntil { !report.isAttachRatingReport() && compose.onAllNodesWithText("Excellent").fetchSemanticsNodes().isEmpty() })
        assertTrue(compose.shown("Your rating title text"))
        // The report's own back arrow closes it.
        compose.onNodeWithContentDescription("Navigation back").performClick()
        assertTrue(compose.backOnDashboard("Performance report income total pure income") && !dashboard.isPerformanceReportAttached)
    }

    /**
     * Ride history from the side menu lists the driver's finished ride from the backend's orders, with its
     * price and date as the item draws them (Arabic digits); the item opens the ride's details. Their back arrows
     * close them.
     */
    @Test
    fun rideHistoryLoadsTheOrders() {
        val rideId = services.backend.addFinishedRide(phone, 9800)
        compose.openMenuItem("Menu ride history")
        compose.onNodeWithText("Ride history title").assertExists()
        assertTrue(compose.shown("٩,٨٠٠"))
        assertTrue("GET /api/v1/biker/orders" in services.backend.requests())
        compose.onAllNodesWithText(JalaliDate().iranianDate.convertToArabicNumber()).onFirst().assertExists()
        compose.onNodeWithText("Drop-off $rideId").performClick()
        assertTrue(compose.shown("Pickup $rideId"))
        // The details' back arrow, then the list's.
        compose.iconOn("Ride history details title").performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText("Pickup $rideId").fetchSemanticsNodes().isEmpty() })
        compose.iconOn("Ride history title").performClick()
        assertTrue(compose.backOnDashboard("Ride history title") && !dashboard.isRideHistoryAttached)
    }

    /** Ride history for a driver with no rides shows its empty state. */
    @Test
    fun rideHistoryWithNoRidesShowsTheEmptyState() {
        services.backend.clearRides(phone)
        compose.openMenuItem("Menu ride history")
        assertTrue(compose.shown("Ride history empty state message"))
        compose.iconOn("Ride history title").performClick()
        assertTrue(compose.backOnDashboard("Ride history title") && !dashboard.isRideHistoryAttached)
    }
}
