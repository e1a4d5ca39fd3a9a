/*
 * Holds build and network settings, with every field except versionCode defaulted.
 */
package app.core

data class RuntimeConfig(
    val applicationPackageName: String = "",
    val versionName: String = "",
    val versionCode: Int,
    val flavorName: String = "Dev",
    val certificatePin: String = "",
    val certificateHost: String = "",
) {
    /**
     * Labels the output NetworkConfiguration rather than the class name and prints all six fields.
     */
    override fun toString(): String =
        "NetworkConfiguration(applicationPackageName=$applicationPackageName, versionName=$versionName, " +
            "versionCode=$versionCode, flavorName=$flavorName, certificatePin=$certificatePin, " +
            "certificateHost=$certificateHost)"
}
