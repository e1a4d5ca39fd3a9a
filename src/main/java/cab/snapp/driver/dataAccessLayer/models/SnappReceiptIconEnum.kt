/*
 * Maps numeric receipt icon codes to constants by a linear search over all values, returning null
 * when no code matches.
 */
package cab.snapp.driver.dataAccessLayer.models

enum class SnappReceiptIconEnum(val value: Int) {
    GET_CASH(1), PAYMENT_WITH_DISCOUNT(2), CREDIT_PAYMENT(3);

    companion object {
        fun fromValue(value: Int): SnappReceiptIconEnum? {
            for (snappReceiptIconEnum in values())
                if (snappReceiptIconEnum.value == value) return snappReceiptIconEnum
            return null
        }
    }
}
