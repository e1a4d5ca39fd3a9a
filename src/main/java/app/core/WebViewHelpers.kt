package app.core

import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Runs onGranted once all permissions are granted: at once when they already are, else after the
 * user grants them in the system dialog (nothing runs when one is refused or there is no activity).
 */
fun getPermission(activity: Activity?, permissions: Array<String>, onGranted: () -> Unit) {
    if (activity == null) return
    if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
        onGranted()
        return
    }
    val componentActivity = activity as? ComponentActivity ?: return
    val key = "web_view_permission_" + System.nanoTime()
    var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
    launcher = componentActivity.activityResultRegistry.register(
        key,
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        launcher?.unregister()
        if (results.isNotEmpty() && results.values.all { it }) onGranted()
    }
    launcher.launch(permissions)
}

/**
 * The script that sends the page to url with the user's access token as the "token" query
 * parameter (the same parameter InternalUrls.queryParamOptions adds). Without a token the URL opens
 * as it is.
 */
fun javascriptOpenUrlWithAccessToken(url: String): String {
    val token = NetworkAuthFacade.tokenAuthenticator?.accessToken
    val target = if (token.isNullOrEmpty()) url
    else Uri.parse(url).buildUpon().appendQueryParameter("token", token).build().toString()
    val quoted = target.replace("\\", "\\\\").replace("'", "\\'")
    return "javascript:window.location.href='$quoted';"
}
