/*
 * Reduces any debit card state to a copy with isDebitCardEnable set true.
 */
package app.core

object EnableFlagReducer : (DebitCardState) -> DebitCardState {
    override fun invoke(it: DebitCardState) = it.copy(isDebitCardEnable = true)
}
