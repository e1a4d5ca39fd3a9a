/*
 * When f is 0, copies the TopUpUiState with the context's total credit; otherwise it pushes the
 * UpdateEntity into the context's relay and returns Unit.
 */
package app.core

class FunctionAdapter<E, R>(
    private val context: Any,
    private val f: Int
) : (E) -> R {
    override fun invoke(p1: E): R = when (f) {
        0 -> (p1 as TopUpUiState).copy(creditAmount = (context as CreditEntity).totalCredit) as R
        else -> {
            (context as UpdateRepository).updateRelay.accept(p1 as UpdateEntity)
            Unit as R
        }
    }
}
