/*
 * Gson maps the "turing" key to this list, which stays null when the key is absent.
 */
package app.core

data class TuringModel(
    @SerializedName("turing")
    val turing: List<TuringBean>? = null
)
