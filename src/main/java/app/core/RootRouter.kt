package app.core

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * Router of the root unit. Attaches the logged-out unit (localeRouterBuilder) in
 * "LOGGED_OUT_CONTAINER" and the logged-in dashboard (rootRouterBuilder) or the banning notice
 * (childPageDependencyBuilder) in "ROOT_COMPOSE_CHILD_CONTAINER", the two containers RootScreen
 * lays out. A non-empty stored tag marks a child as attached. Also answers the location helper's
 * permission question and opens the store, settings and update pages RootInteractor asks for.
 */
class RootRouter(
    private val component: RootComponent,
    interactor: RootInteractor,
    private val childPageDependencyBuilder: StabilizedBuilder<*>,
    private val localeRouterBuilder: StabilizedBuilder<*>,
    private val rootRouterBuilder: StabilizedBuilder<*>,
    composableRegistry: ComposableRegistry,
) : ComposeRouter<RootRouter, RootInteractor>(component, interactor, composableRegistry),
    LocationDataManager.PermissionDelegate {

    private var loggedOutTag: String? = null
    private var dashboardTag: String? = null
    private var banningTag: String? = null

    fun isLoggedOutAttached(): Boolean = !loggedOutTag.isNullOrEmpty()

    fun isDashboardAttached(): Boolean = !dashboardTag.isNullOrEmpty()

    fun isBanningAttached(): Boolean = !banningTag.isNullOrEmpty()

    /** Shows the logged-out screen in place of the dashboard. */
    fun routToLoggedOut() {
        detachDashboard()
        if (isLoggedOutAttached()) return
        loggedOutTag = attachChild(localeRouterBuilder.build(), LOGGED_OUT_CONTAINER)
    }

    fun detachLoggedOut() {
        if (hasChildTag(loggedOutTag)) detachChild(loggedOutTag)
        loggedOutTag = null
    }

    /** Shows the dashboard in place of the logged-out screen. */
    fun routeToDashboard() {
        detachLoggedOut()
        if (isDashboardAttached()) return
        dashboardTag = attachChild(rootRouterBuilder.build(), CONTAINER)
    }

    fun detachDashboard() {
        if (hasChildTag(dashboardTag)) detachChild(dashboardTag)
        dashboardTag = null
    }

    fun attachBanning() {
        if (isBanningAttached()) return
        banningTag = attachChild(childPageDependencyBuilder.build(), CONTAINER)
    }

    fun detachBanning() {
        if (hasChildTag(banningTag)) detachChild(banningTag)
        banningTag = null
    }

    private fun hasChildTag(tag: String?): Boolean = tag != null && containsChild(tag)

    fun routeToStoreByIntent(intent: Intent) {
        startActivity(intent)
    }

    fun routeToUpdateApp(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun routeToStoreForGooglePlayServices(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /** Opens the "draw over other apps" settings page of the given package. */
    fun askOverlayPermission(packageName: String?) {
        startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
    }

    fun routeToCellularDataSettings() {
        startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
    }

    fun routeToWiFiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    override fun hasLocationPermissions(): Boolean {
        val context = component.context()
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private companion object {
        // The same keys as RootComposeHost.ROOT_COMPOSE_CHILD_CONTAINER and LOGGED_OUT_CONTAINER.
        const val CONTAINER = "ROOT_COMPOSE_CHILD_CONTAINER"
        const val LOGGED_OUT_CONTAINER = "LOGGED_OUT_CONTAINER"
    }
}
