package app.core

import androidx.compose.runtime.Composable
import cab.snapp.driver.models.dataAccessLayer.entities.BankInformation

/**
 * The bank row above the card number: a placeholder while the stored card loads, then the bank's
 * name and logo once the card number names a bank; nothing before that.
 */
@Composable
fun ChoosingInformationBankView(chooseBankInfo: Boolean, bankInformation: BankInformation?) {
    when {
        chooseBankInfo -> InformationBankLoadingView()
        bankInformation != null && bankInformation.title.isNotEmpty() ->
            InformationBankView(name = bankInformation.title, iconResId = bankInformation.bankLogo)
    }
}
