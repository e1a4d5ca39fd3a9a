/*
 * Holds profile bank details and stores them as flat config-store keys built from a caller's
 * prefix, so prefix "p" gives "p_iban". save and the companion read use the same suffix constants,
 * so a change to one must be made in both.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.profile

import app.core.ConfigStoreApi

/**
 * Profile user financial info entity class
 */
data class ProfileFinancialInfo(
    var holderName: String? = null,
    var cardNumber: String? = null,
    var bankName: String? = null,
    var iban: String? = null,
    var date: ProfileBankInfoDate? = null
) {

    /**
     * Write current entity data into config-store
     * @param prefix of the keys to write current entity data
     * @param configStoreApi store to write in
     *
     */
    fun save(prefix: String, configStoreApi: ConfigStoreApi) {
        // A null field is skipped rather than written, so its key keeps any value already stored
        // under it.
        holderName?.let { configStoreApi.write(prefix + "_" + HOLDER_NAME, it) }
        cardNumber?.let { configStoreApi.write(prefix + "_" + CARD_NUMBER, it) }
        bankName?.let { configStoreApi.write(prefix + "_" + BANK_NAME, it) }
        iban?.let { configStoreApi.write(prefix + "_" + IBAN, it) }
        date?.save(prefix + "_" + DATE, configStoreApi)
    }

    companion object {
        const val HOLDER_NAME = "holder_name"
        const val CARD_NUMBER = "card_number"
        const val BANK_NAME = "bank_name"
        const val IBAN = "iban"
        const val DATE = "date"

        fun read(key: String, configStoreApi: ConfigStoreApi): ProfileFinancialInfo {
            // The date is always a ProfileBankInfoDate instance, even if save skipped it, because
            // ProfileBankInfoDate.read builds one in every case.
            return ProfileFinancialInfo(
                configStoreApi.readString(key + "_" + HOLDER_NAME),
                configStoreApi.readString(key + "_" + CARD_NUMBER),
                configStoreApi.readString(key + "_" + BANK_NAME),
                configStoreApi.readString(key + "_" + IBAN),
                ProfileBankInfoDate.read(key + "_" + DATE, configStoreApi)
            )
        }
    }
}
