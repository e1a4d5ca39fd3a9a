package cab.snapp.driver

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.core.CountryPhoneConfig
import app.core.DashboardRouter
import app.core.EditDocumentInfoInteractor
import app.core.convertToArabicNumber
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The driver's profile from the side menu with its editing, and its document editing, in a JVM of their own. */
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
     * The side menu's profile entry opens the profile the backend holds, with the driver's name;
     * the header's edit button asks the backend for a pending document request and offers the parts
     * to edit. The document entry asks again and opens the document editing, from which the uploader
     * starts (this test goes no further in it).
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

        val asked = services.backend.requests().count { it == "GET /dp/v1/driver/requests/types/2" }
        compose.onNodeWithText("Edit user information edit document info").performClick()
        assertTrue(idleUntil { units().any { it.interactor is EditDocumentInfoInteractor } })
        assertTrue(services.backend.requests().count { it == "GET /dp/v1/driver/requests/types/2" } == asked + 1)
    }

    /**
     * In the document editing, the uploader's capture button asks the device's camera for a photo of
     * the vehicle card's front, written into the file the app hands it through its FileProvider; with the
     * photo back, the button uploads it (POST /dp/v1/driver/documents) and the backend keeps it. So too the
     * card's back and the licence; submit sends nothing until the insurance card is up too, then sends them
     * for review (PUT /dp/v1/driver/documents) and the document editing shows them waiting for confirmation.
     */
    @Test
    fun documentPhotoIsCapturedAndUploaded() {
        openDocumentUploader("07701234568")
        val upload = { i: Int, (kind, title): Pair<String, String> ->
            captureAndUpload(i, kind, "07701234568")
            assertTrue(compose.shown("Image loader uploaded description placeholder: Image loader title placeholder: Document info $title"))
        }
        listOf("card_front" to "vehicle card front image", "card_back" to "vehicle card back image", "driving_licence" to "driving licence image").forEachIndexed(upload)

        tap(compose.onNodeWithText("Submit"))
        assertFalse(idleUntil(2_000) { "PUT /dp/v1/driver/documents" in services.backend.requests() })
        upload(3, "insurance_card" to "insurance card image optional")
        tap(compose.onNodeWithText("Submit"))
        assertTrue(idleUntil { "PUT /dp/v1/driver/documents" in services.backend.requests() })
        assertTrue(compose.shown("Car info wait to confirm"))
    }

    /**
     * Missing insurance card: with the card's front, back and licence uploaded but no insurance card,
     * submit shows the image-required error, on the insurance card's item only.
     */
    @Test
    fun submitWithoutTheInsuranceCardAsksForIt() {
        openDocumentUploader("07701234569")
        listOf("card_front", "card_back", "driving_licence").forEachIndexed { i, kind -> captureAndUpload(i, kind, "07701234569") }

        tap(compose.onNodeWithText("Submit"))
        val required = "Document info load image error"
        val insurance = "Image loader title placeholder: Document info insurance card image optional"
        assertTrue("no image-required error on the insurance card", compose.shown(required))
        assertEquals(1, compose.onAllNodesWithText(required).fetchSemanticsNodes().size)
        compose.onNode(hasText(required) and hasAnySibling(hasText(insurance)), useUnmergedTree = true).assertExists()
    }

    /**
     * Phone number: the personal editing's phone-number row asks to confirm the number on file;
     * continuing opens the number form, whose submit has the backend send a code to the new number
     * (POST /dp/v1/driver/phone/otp), and the code typed on the next page puts the new number on the
     * profile (PUT /dp/v1/driver/phone). The pages' back arrows then lead back to the dashboard.
     */
    @Test
    fun personalInfoChangesThePhoneNumber() {
        compose.startLoggedIn(services.backend, "07701112222")
        compose.openMenuItem("Menu profile")
        assertTrue(compose.shown("Driver 2222".convertToArabicNumber()))
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollAction()))[1].performClick() // back, edit
        assertTrue(compose.shown("Edit user information edit personal info"))
        compose.onNodeWithText("Edit user information edit personal info").performClick()
        assertTrue(compose.shown("Edit user information edit personal info edit phone number"))
        compose.onNodeWithText("Edit user information edit personal info edit phone number").performClick()
        assertTrue(compose.shown("Edit personal info edit phone number dialog continue"))
        compose.onNodeWithText("Edit personal info edit phone number dialog continue").performClick()

        assertTrue(compose.shown("Edit user information edit phone number insert new number"))
        compose.onNode(hasSetTextAction()).performTextInput("07709876543")
        val submit = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnyAncestor(hasText("Edit user information edit phone number insert new number"))
        compose.onNode(submit and hasText("Submit")).assertExists() // the button says what it does
        compose.onNode(submit).performClick()
        val code = { services.backend.lastOtpFor("+9647709876543") }
        assertTrue(idleUntil { code() != null } && compose.shown("Enter verification code sent to x by sms"))
        compose.onNode(hasSetTextAction()).performTextInput(code()!!)
        val personalInfo = { services.backend.profileOf("+9647701112222")["personal_info"] as Map<*, *> }
        assertTrue(idleUntil { personalInfo()["cellphone"] == "+9647709876543" })
        assertTrue("PUT /dp/v1/driver/phone" in services.backend.requests())
        assertTrue(idleUntil { compose.onAllNodesWithText("Enter verification code sent to x by sms").fetchSemanticsNodes().isEmpty() } && compose.shown("07709876543".convertToArabicNumber()))
        // Back out with each page's back arrow: the personal editing, the editing, then the profile.
        compose.iconOn("Edit user information edit personal info").performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText("Edit user information edit personal info edit phone number").fetchSemanticsNodes().isEmpty() })
        compose.iconOn("Driver 2222".convertToArabicNumber()).performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText("Edit user information edit personal info").fetchSemanticsNodes().isEmpty() })
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollAction()))[0].performClick() // back, edit
        assertTrue(compose.backOnDashboard("User information label") &&
            !rootRouter.children.values.filterIsInstance<DashboardRouter>().single().isUserInfoAttached)
    }

    /**
     * Vehicle: the vehicle entry asks for a pending vehicle request and opens the vehicle editing,
     * whose entry opens the car-specs form with the profile config's choices. Each card side's row
     * opens the camera (a camera app is installed) and the photo it returns is uploaded
     * (POST /dp/v1/driver/vehicle/documents); with the plate, VIN and picked choices the form is sent
     * (PUT /dp/v1/driver/vehicle) and the profile holds the new vehicle.
     */
    @Test
    fun vehicleInfoSendsTheCarSpecs() {
        compose.startLoggedIn(services.backend, "07701113333")
        installCamera()
        compose.openMenuItem("Menu profile")
        assertTrue(compose.shown("Driver 3333".convertToArabicNumber()))
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollAction()))[1].performClick() // back, edit
        assertTrue(compose.shown("Edit user information edit vehicle info"))
        compose.onNodeWithText("Edit user information edit vehicle info").performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText("Edit user information edit vehicle info").fetchSemanticsNodes().size == 2 })
        compose.onAllNodesWithText("Edit user information edit vehicle info")[1].performClick()
        assertTrue(compose.shown("Confirm") && "GET /v3/driver/profile/config" in services.backend.requests())

        val fields = compose.onAllNodes(hasSetTextAction()) // plate parts, then the VIN
        listOf("12", "345", "67", "ABCDEFGH123456789").forEachIndexed { i, text -> fields[i].performTextInput(text) }
        for ((row, choice) in listOf("model" to "Yamaha YBR", "color" to "Black", "production year" to "2010", "fuel type" to "Petrol")) {
            compose.onNodeWithText("Car info vehicle $row", substring = true).performScrollTo().performClick()
            assertTrue(compose.shown(choice))
            compose.onNodeWithText(choice).performClick()
            compose.onNodeWithText("Accept").performClick()
            assertTrue(idleUntil { compose.onAllNodesWithText("Accept").fetchSemanticsNodes().isEmpty() })
        }
        // The photos last: the choices above show once the form has the config, whose arrival resets the card images.
        for ((side, uploads) in listOf("front" to 1, "back" to 2)) {
            compose.onNodeWithText("Car info vehicle card $side image", substring = true).performScrollTo().performClick()
            val camera = nextStartedForResult()
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
            // The app notes the side the photo is for (its row is ticked) once the camera is asked; then the photo comes back.
            assertTrue(idleUntil { compose.onAllNodesWithText("✓").fetchSemanticsNodes().size == uploads })
            shadowOf(mainActivity.get()).receiveResult(camera.intent, Activity.RESULT_OK, null)
            assertTrue(idleUntil { services.backend.requests().count { it == "POST /dp/v1/driver/vehicle/documents" } == uploads })
        }
        idleUntil(500) { false } // the last upload's answer reaches the form, which shows nothing of it
        compose.onNodeWithText("Confirm").performScrollTo().performClick()
        val vehicle = { services.backend.profileOf("+9647701113333")["vehicle_info"] as Map<*, *> }
        assertTrue(idleUntil { vehicle()["vin"] == "ABCDEFGH123456789" && vehicle()["production_year"] == "2010" })
        assertTrue(idleUntil { compose.onAllNodesWithText("Car info vehicle model", substring = true).fetchSemanticsNodes().isEmpty() })

        // The vehicle editing draws no back control: its own is the back key (EditVehicleInfoScreen's BackHandler),
        // which the activity hands it before its routers; it closes the vehicle editing and leaves the editing choices.
        pressBack()
        assertTrue(idleUntil { compose.onAllNodesWithText("Edit user information edit vehicle info").fetchSemanticsNodes().size == 1 })
        assertTrue(compose.shown("Edit user information edit personal info"))
    }

    /**
     * Petrol form: the profile attaches the petrol form for a driver whose profile is not approved, drawn from
     * the profile and config it loads; the driver types the licence number, the VIN (the form's fields take
     * digits only) and the insurance code and sends the form (POST /v3/driver/profile), after which the
     * backend's profile holds them and is approved.
     */
    @Test
    fun unapprovedDriverSendsThePetrolForm() {
        val phone = CountryPhoneConfig.countryCode + "7701114444"
        services.backend.disapproveProfile(phone)
        compose.startLoggedIn(services.backend, "07701114444")
        compose.openMenuItem("Menu profile")
        assertTrue(compose.shown("Driving number label"))
        compose.onNode(hasSetTextAction() and hasText("Driving number label")).performTextInput("1234567890")
        compose.onNode(hasSetTextAction() and hasText("Vehicle serial number label")).run { performTextClearance(); performTextInput("12345678901234567") }
        compose.onNode(hasSetTextAction() and hasText("Insurance code label")).performTextInput("12345678901")
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Driving number label"))).performScrollToNode(hasText("Submit"))
        compose.onNodeWithText("Submit").performClick()
        val profile = { services.backend.profileOf(phone) }
        assertTrue(idleUntil { profile()["is_profile_approved"] == true })
        assertEquals(1234567890L, (profile()["license"] as Map<*, *>)["number"])
        assertEquals("12345678901234567", (profile()["vehicle_info"] as Map<*, *>)["vin"])

        // The form's back arrow closes it, and the profile is left.
        val title = "User information petrol page title"
        compose.onNode(hasClickAction() and hasAnySibling(hasText(title)), useUnmergedTree = true).performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText(title).fetchSemanticsNodes().isEmpty() })
        assertTrue(compose.shown("Driver 4444".convertToArabicNumber()))
    }

    /** A scroll to [button], then a tap on it. */
    private fun tap(button: SemanticsNodeInteraction) = button.performScrollTo().performClick()

    /**
     * Logs in [localNumber] and opens the document editing's uploader from the profile, on a device with a
     * camera app.
     */
    private fun openDocumentUploader(localNumber: String) {
        compose.startLoggedIn(services.backend, localNumber)
        compose.openMenuItem("Menu profile")
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollAction()))[1].performClick() // back, edit
        val entry = "Edit user information edit document info"
        assertTrue(compose.shown(entry))
        compose.onNodeWithText(entry).performClick()
        assertTrue(idleUntil { compose.onAllNodes(hasText(entry) and hasAnyAncestor(hasText(entry))).fetchSemanticsNodes().isNotEmpty() })
        val asked = { services.backend.requests().count { it == "GET /dp/v1/driver/requests/types/2" } }
        val before = asked()
        compose.onNode(hasText(entry) and hasAnyAncestor(hasText(entry))).performClick()
        // The uploader loads the pending request, whose arrival resets its images: capture only once it is in.
        assertTrue(idleUntil { asked() > before })
        idleUntil(500) { false }
        installCamera() // it writes its photo where the capture intent says (EXTRA_OUTPUT)
    }

    /**
     * The uploader's capture button takes the next photo not yet taken (the [i]th), and its upload button
     * sends it: the backend keeps it as [localNumber]'s document [kind].
     */
    private fun captureAndUpload(i: Int, kind: String, localNumber: String) {
        assertTrue(compose.shown("Image loader capture image"))
        tap(compose.onAllNodesWithText("Image loader capture image")[0])
        val capture = nextStartedForResult().intent
        // The FileProvider's "cache" path is the app's cache directory.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
        photo.outputStream().use { Bitmap.createBitmap(64, 48 + i, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(mainActivity.get()).receiveResult(capture, Activity.RESULT_OK, Intent())

        assertTrue(idleUntil { compose.onAllNodesWithText("Image loader upload image").fetchSemanticsNodes().size == i + 1 })
        tap(compose.onAllNodesWithText("Image loader upload image")[i])
        assertTrue(idleUntil { services.backend.uploadedDocument(CountryPhoneConfig.countryCode + localNumber.removePrefix("0"), kind) contentEquals photo.readBytes() })
    }

    /** The device has a camera app, which answers ACTION_IMAGE_CAPTURE. */
    private fun installCamera() = shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
        Intent(MediaStore.ACTION_IMAGE_CAPTURE),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Capture" } })

    /** The activity the app starts next for a result (the camera), once it has started one. */
    private fun nextStartedForResult() = shadowOf(mainActivity.get()).let { activity ->
        idleUntil { activity.peekNextStartedActivityForResult() != null }
        activity.nextStartedActivityForResult
    }
}
