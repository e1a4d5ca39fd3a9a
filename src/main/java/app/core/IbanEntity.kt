/*
 * Mutable bank account record whose fields all default to null or false, so an empty instance is
 * valid.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.BankInfoDate

data class IbanEntity(
    var holderName: String? = null,
    var iban: String? = null,
    var bankName: String? = null,
    var date: BankInfoDate? = null,
    var isInWaitingState: Boolean = false,
)
