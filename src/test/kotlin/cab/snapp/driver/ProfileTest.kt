package cab.snapp.driver

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.core.CountryPhoneConfig
import app.core.DashboardRouter
import app.core.EditDocumentInfoInteractor
import app.core.convertToArabicNumber
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

    /**
     * J36: in the document editing, the uploader's capture button asks the device's camera for a photo of
     * the vehicle card's front, written into the file the app hands it through its FileProvider; with the
     * photo back, the button uploads it (POST /dp/v1/driver/documents) and the backend keeps it.
     */
    @Test
    fun documentPhotoIsCapturedAndUploaded() {
        val app = RuntimeEnvironment.getApplication()
        compose.startLoggedIn(services.backend, "07701234568")
        compose.openMenuItem("Menu profile")
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollAction()))[1].performClick() // back, edit
        val entry = "Edit user information edit document info"
        assertTrue(compose.shown(entry))
        compose.onNodeWithText(entry).performSemanticsAction(SemanticsActions.OnClick) // laid out with no height, as above
        assertTrue(idleUntil { compose.onAllNodes(hasText(entry) and hasAnyAncestor(hasText(entry))).fetchSemanticsNodes().isNotEmpty() })
        compose.onNode(hasText(entry) and hasAnyAncestor(hasText(entry))).performClick()

        // The device has a camera app, which writes its photo where the capture intent says (EXTRA_OUTPUT).
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Capture" } })
        assertTrue(compose.shown("Image loader capture image"))
        compose.onAllNodesWithText("Image loader capture image")[0].performClick() // the vehicle card's front
        val device = shadowOf(mainActivity.get())
        assertTrue(idleUntil { device.peekNextStartedActivityForResult() != null })
        val capture = device.nextStartedActivityForResult.intent
        // The FileProvider's "cache" path is the app's cache directory.
        val photo = File(app.cacheDir, capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        device.receiveResult(capture, Activity.RESULT_OK, Intent())

        assertTrue(compose.shown("Image loader upload image"))
        compose.onNodeWithText("Image loader upload image").performClick()
        assertTrue(idleUntil { services.backend.uploadedDocument(CountryPhoneConfig.countryCode + "7701234568", "card_front") contentEquals photo.readBytes() })
        assertTrue(compose.shown("Image loader uploaded description placeholder: Image loader title placeholder: Document info vehicle card front image"))
    }
}
