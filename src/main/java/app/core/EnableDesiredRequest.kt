/*
 * Request body holding one location string, serialized by Gson as "location".
 */
package app.core

import com.google.gson.annotations.SerializedName

data class EnableDesiredRequest(@SerializedName("location") val location: String)
