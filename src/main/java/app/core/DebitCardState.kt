package app.core

/**
 * Progress of loading the stored debit card: LOADING while the card flow starts, SUCCESSFUL with
 * each card it emits, FAILED if the flow throws.
 */
sealed class DebitCardState {
    object LOADING : DebitCardState()
    object FAILED : DebitCardState()
    data class SUCCESSFUL(val debitCard: DebitCardEntity) : DebitCardState()
}
