package app.core

import com.google.gson.annotations.SerializedName

data class CancelRideOfferReason(
    @field:SerializedName(TEXT)
    var text: String? = null,
    @field:SerializedName(ID)
    var id: Int = 0
) {
    /**
     * Key names referenced by the SerializedName annotations above; changing a value changes that field's
     * key.
     */
    companion object {
        const val ID = "id"
        const val TEXT = "text"
    }
}
