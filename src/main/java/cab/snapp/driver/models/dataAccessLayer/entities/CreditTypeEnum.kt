/*
 * Maps numeric credit type codes from 1 to 10 to named constants.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

enum class CreditTypeEnum(var value: Int) {
    RIDE(1),
    USSD(2),
    ONLINE(3),
    CASH(4),
    CANCEL(5),
    REFERALL(6),
    VOUCHER(7),
    INITIAL(8),
    BACKPAY(9),
    MIGRATION_FROM_TAXIYAAB(10);

    companion object {
        /**
         * Linear scan returning the first constant whose value matches. For example, 7 gives
         * VOUCHER, while any unknown code such as 11 or 0 gives null.
         */
        fun fromValue(value: Int): CreditTypeEnum? {
            for (item in values()) {
                if (item.value == value) {
                    return item
                }
            }
            return null
        }
    }
}
