/*
 * Holds an app's name and package name, which Gson maps to the JSON keys given in the companion
 * constants.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class RestrictedApp(
    @SerializedName(NAME)
    var name: String = "",

    @SerializedName(PACKAGE_KEY)
    var packageName: String = "",
) {
    companion object {
        const val NAME = "name"
        const val PACKAGE_KEY = "package"
    }

}
