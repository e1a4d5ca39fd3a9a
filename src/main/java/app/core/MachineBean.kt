/*
 * Holds one installed application's metadata as a Gson-mapped JSON record, with each snake_case
 * key bound to a nullable String property.
 */
package app.core

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the input leaves that field null.
 */
data class MachineBean(
  @SerializedName("first_time_install")
  val firstTimeInstall: String? = null,
  @SerializedName("last_update_time")
  val lastUpdateTime: String? = null,
  @SerializedName("package_name")
  val packageName: String? = null,
  @SerializedName("application_name")
  val applicationName: String? = null,
  @SerializedName("version_code")
  val versionCode: String? = null,
  @SerializedName("version_name")
  val versionName: String? = null,
  @SerializedName("icon_name")
  val iconName: String? = null,
)
