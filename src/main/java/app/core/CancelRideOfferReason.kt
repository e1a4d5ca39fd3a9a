package app.core

data class CancelRideOfferReason(
    @field:JsonKey(TEXT)
    var text: String? = null,
    @field:JsonKey(ID)
    var id: Int = 0
) {
    /**
     * Key names referenced by the JsonKey annotations above; changing a value changes that field's
     * key.
     */
    companion object {
        const val ID = "id"
        const val TEXT = "text"
    }
}
