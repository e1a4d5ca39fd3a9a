package app.core

/**
 * Which part of an address list MultiDestinationComponent shows: [limit] rows from [offset].
 * hasBefore / hasNext draw a dash line running off the first / last shown row, to tell that
 * more stops lie before or after it.
 */
data class AddressPagination(
    val offset: Int = 0,
    val limit: Int = Int.MAX_VALUE,
    val hasBefore: Boolean = false,
    val hasNext: Boolean = false,
) {
    fun getShowAddress(addresses: List<AddressType>): List<AddressType> = addresses.drop(offset).take(limit)
}

object AddressPaginationDefaults {
    /** Every address, with no lines running off either end. */
    val Default = AddressPagination()
}
