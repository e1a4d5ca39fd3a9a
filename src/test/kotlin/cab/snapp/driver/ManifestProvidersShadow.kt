package cab.snapp.driver

import android.app.Application
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * Host behaviour Robolectric lacks (robolectric/robolectric#8461): Android creates the content
 * providers that the manifest declares before Application.onCreate runs. Here they are created when
 * the application's onCreate reaches Application.onCreate, so App's own code runs after them, as on
 * a device (Firebase's start-up provider initializes the default FirebaseApp).
 */
@Implements(Application::class)
class ManifestProvidersShadow : ShadowApplication() {
    @RealObject
    private lateinit var app: Application

    @Implementation
    protected fun onCreate() {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().forEach { provider ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(provider.name) as Class<android.content.ContentProvider>
            Robolectric.buildContentProvider(type).create(provider)
        }
    }
}
