/*
 * Puts financial network calls and repositories behind suspend functions for cash-out methods,
 * transaction history, profile and IBAN data, credit, debit cards and biker wallet pages. Every
 * call to financialApiService or bikerWalletService runs inside withDispatcherAndErrorHandler from
 * BaseDataProvider, while repository calls are made directly. Two methods also write shared state:
 * fetchProfile stores the fetched IBAN data in ibanRepository, and getBikerCashTransactions pushes
 * the returned balance into creditRepository. A flag in KeyValueStorage records whether instant
 * cash-out has been clicked before.
 */
package app.core

import cab.snapp.driver.financial.repositories.network.BalyNetworkBikerWalletService
import cab.snapp.driver.financial.units.financial.network.BalyNetworkFinancialApiService
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class FinancialDataProvider : BaseDataProvider() {

    @Inject
    lateinit var bikerWalletService: BalyNetworkBikerWalletService

    @Inject
    lateinit var creditRepository: CreditRepository

    @Inject
    lateinit var debitCardRepository: DebitCardRepository

    @Inject
    lateinit var financialApiService: BalyNetworkFinancialApiService

    @Inject
    lateinit var ibanRepository: IbanRepository

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var sharedPreferences: KeyValueStorage

    companion object {
        /**
         * Key for the first-click flag; it is absent, and so read as true, until
         * firstClickOnInstantCashOut stores false.
         */
        const val INSTANT_CASH_OUT_FIRST_CLICK = "instant_cash_out_first_click"
    }

    suspend fun getCashOutMethod(): PaymentCashOutMethodResponse {
        return withDispatcherAndErrorHandler {
            financialApiService.getCashOutMethod()
        }
    }

    suspend fun changeCashOutMethod(method: Int): InstantCacheOutSuccessResponse {
        return withDispatcherAndErrorHandler {
            financialApiService.changeCashOutMethod(ChangeCashOutMethodPostBody(method))
        }
    }

    suspend fun getTransactions(page: Int): List<Transaction> {
        return withDispatcherAndErrorHandler {
            // A null transactionList becomes an empty list, so a page with no data reaches callers
            // as an empty list, never null.
            financialApiService.getCreditHistory(page)
        }.transactionList.orEmpty()
    }

    suspend fun fetchProfile(): ProfileEntity {
        // IBAN data is fetched before the profile, so if it throws, the profile is not fetched and
        // nothing is stored; if the profile response has no profile, the IBAN data is still saved.
        val ibanInfo = ibanRepository.fetchIbanInformation()
        return profileRepository.fetchDriverProfile().let {
            it.profile?.financialInfo = ibanInfo.toProfileFinancialInfoModel()
            ibanRepository.setIbanData(ibanInfo)
            it
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun fetchCredit(): CreditEntity =
        creditRepository.fetchDriverCredit().toObservable().asFlow().single()

    suspend fun fetchDebitCardStatus(): DebitCardStatusResponse =
        debitCardRepository.fetchDebitCardInformation()

    /**
     * Returns the repository's own mutable flow, so collectors see its updates and callers can
     * also emit into it.
     */
    fun getDebitCardDataChanges(): MutableSharedFlow<DebitCardEntity?> =
        debitCardRepository.debitCardStateFlow

    fun isFirstClickOnInstantCashOut(): Boolean {
        // True both when the key is missing and when get returns null.
        return sharedPreferences.get(INSTANT_CASH_OUT_FIRST_CLICK, true) ?: true
    }

    fun firstClickOnInstantCashOut(){
        sharedPreferences.put(INSTANT_CASH_OUT_FIRST_CLICK, false)
    }

    suspend fun getInstantCashOutEligibility(): InstantCashOutEligibility {
        return withDispatcherAndErrorHandler {
            financialApiService.getInstantCashOutEligibility()
        }
    }

    suspend fun requestInstantCashOut(): InstantCacheOutSuccessResponse {
        return withDispatcherAndErrorHandler {
            financialApiService.requestInstantCashOut()
        }
    }

    /**
     * A non-null balance replaces the stored credit, for example a balance of 1500 becomes
     * CreditEntity(1500.0); a null balance leaves credit unchanged.
     */
    suspend fun getBikerCashTransactions(page: Int, startDate: String, endDate: String, pageSize: Int = MappingComposePager.COMMON_PAGING_CONFIG.pageSize) : BikerWalletResponse {
        return withDispatcherAndErrorHandler {
            bikerWalletService.getCash(pageNumber = page,
                startDate = startDate,
                endDate = endDate,
                pageSize = pageSize)
        }.also { cashResponse ->
            cashResponse.balance?.let { balance ->
                creditRepository.updateCredit(CreditEntity(balance.toDouble()))
            }
        }
    }

    /**
     * Unlike the cash variant, this does not touch the stored credit.
     */
    suspend fun getBikerSalaryTransactions(page: Int, startDate: String, endDate: String, pageSize: Int = MappingComposePager.COMMON_PAGING_CONFIG.pageSize) : BikerWalletResponse {
        return withDispatcherAndErrorHandler {
            bikerWalletService.getSalary(pageNumber = page,
                startDate = startDate,
                endDate = endDate,
                pageSize = pageSize)
        }
    }
}
