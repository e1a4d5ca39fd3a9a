/*
 * Resolves support ticket categories from their integer codes, for example 2 gives
 * TRANSACTION_SUPPORT and 7 gives null.
 */
package cab.snapp.driver.dataAccessLayer.models

enum class TicketTypeEnum(val value: Int) {
    GENERAL_SUPPORT(1), TRANSACTION_SUPPORT(2), RIDE_SUPPORT(3);

    companion object {
        fun fromValue(value: Int): TicketTypeEnum? {
            for (ticketTypeEnum in values())
                if (ticketTypeEnum.value == value) return ticketTypeEnum
            return null
        }
    }
}
