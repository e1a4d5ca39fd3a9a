/*
 * Gson model of plain-text content, the only kind that convertToCoreModels keeps with its text.
 */
package cab.snapp.cheetah_module.data.model

import com.google.gson.annotations.SerializedName

data class TextContent(
    @SerializedName("text") val text: String
) : AbstractContent
