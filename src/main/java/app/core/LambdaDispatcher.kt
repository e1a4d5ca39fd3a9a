/*
 * Packs many one-argument lambdas into a single Function1: the integer id picks the behaviour and
 * captured supplies the closed-over object. Most branches cast p1 to a UI state and return a copy
 * with fields taken from captured, which suits use as a state reducer. Other branches hand p1 to a
 * handler, relay or repository and return Unit, and branch 7 ignores p1 and reports connectivity.
 * Every cast is unchecked at construction, so an id paired with the wrong captured or argument
 * type fails with ClassCastException only when invoked.
 */
package app.core

import android.net.ConnectivityManager

import androidx.compose.ui.platform.SoftwareKeyboardController

import cab.snapp.driver.desireddestination.R
import cab.snapp.driver.financial.units.bankaccounts.arc.TabTags
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState
import cab.snapp.driver.models.dataAccessLayer.entities.BankInformation
import cab.snapp.driver.models.dataAccessLayer.entities.EditProfileInfoStatusEnum
import cab.snapp.driver.models.dataAccessLayer.entities.NotificationCenterCountResponse
import cab.snapp.driver.models.dataAccessLayer.entities.profile.UserProfile
import cab.snapp.driver.network.models.NetworkState
import cab.snapp.driver.profile.units.phonenumber.arc.ScreenState
import cab.snapp.driver.webview.publics.InAppWebViewActions

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/**
 * Shared implementation of many small lambdas; [id] selects the lambda and
 * [captured] holds the value that lambda closes over.
 */
class LambdaDispatcher(

    val captured: Any?,
    val id: Int,

) : Function1<Any?, Any?> {
    /**
     * The no-argument form builds id 10 with a null captured, so invoking it returns a
     * DashboardUIState whose termsLink is null.
     */
    constructor() : this(null, 10)

    /**
     * Any id outside 0 to 28, including negatives, reaches the final branch, which fills an
     * IbanUiState from a BankInfoResponse and removes every "IR" from the iban.
     */
    override fun invoke(p1: Any?): Any? = when(id) {
        0 -> {
        val hit = p1 as InAppWebViewActions
        val interactor = captured as AboutUsInteractor
        // Only the DETACHED action detaches the terms screen; every other action falls through to
        // Unit.
        if (hit == InAppWebViewActions.DETACHED) (interactor.router as AboutUsRouter).detachTermsAndConditions()
        Unit
    }
        1 -> {
                val state = p1 as AddressInfoUiState
                val dataProvider = (captured as AddressInfoPresenter).dataProvider as AddressInfoDataProvider
                // getCities is called synchronously each time this reducer runs, and its result
                // replaces citiesResponse.
                state.copy(citiesResponse = dataProvider.signupRepository.getCities())
        }
        2 -> {
        val st = p1 as BankAccountUiState
        val tab = captured as TabTags
        // Example: with captured TabTags.DEBIT, creditSelected becomes true; any other tab sets it
        // false.
        st.copy(creditSelected = tab == TabTags.DEBIT)
    }
        3 -> {
        val v = p1 as Boolean
        (captured as BankAccountView).presenterHandler.handleEvent(
            PaymentMethodState.DebitCardSelected(v)
        )
        Unit
    }
        4 -> {
        val banningUiState = p1 as BanningUiState
        // The element is read from the Ref when invoke runs, not at construction, so later
        // assignments to the Ref are seen; a null element is allowed.
        val item = (captured as Ref.ObjectRef<*>).element as BanningRecordItem?

        banningUiState.copy(
            banningRemainedItem = item,
            isVisible = true,
        )
    }
        5 -> {
        val entity = p1 as BanningEntity?

        val repository = captured as BanningRepository

        // save runs in the repository's own scope, so invoke returns Unit at once without waiting
        // for the save.
        repository.scope.launch {
            repository.save(entity)
        }

        Unit
    }
        // The Pair's first value may be any Number and is truncated by toInt, so 3.0 becomes 3;
        // its second value must be a String.
        6 -> { val it = p1 as Pair<*, *>; (captured as ChatView).handler.handleEvent(ChatEvent.MessageItemClick((it.first as Number).toInt(), it.second as String)); Unit }
        7 -> {
            val manager = captured as ConnectivityManager
            // p1 is ignored; the result depends only on the manager's state when invoke runs.
            if (ConnectivityChecker.isConnected(manager)) {
                NetworkState.CONNECTED
            } else {
                NetworkState.DISCONNECTED
            }
        }

        8 -> {
                val creditEntity = p1 as CreditEntity?
                val creditRepository = captured as CreditRepository
                // A null entity is passed to accept unchanged.
                creditRepository.credit.accept(creditEntity)
                Unit
        }
        // Reads the interactor's current state on each call, so hasClickedGoOnline is the opposite
        // of isAvailable at that moment.
        9 -> { (p1 as DashboardUIState).copy(hasClickedGoOnline = !(captured as DashboardInteractor).state.value.isAvailable) }

        10 -> {
        (p1 as DashboardUIState).copy(termsLink = (captured as TermsEntity?)?.termsLink)
    }
        // A null captured balance sets the balance to null.
        11 -> { val uiState = p1 as DashboardUIState; uiState.copy(driverInfoData = uiState.driverInfoData.copy(balance = captured as Double?)) }

        12 -> { (p1 as DashboardUIState).copy(map = (captured as MapConfig).isMapbox()) }
        13 -> {
            val uiState = p1 as DashboardUIState
            val userProfile = captured as UserProfile
            // A null rating gives a rate of 0.0, and a null personalInfo leaves driverImage null.
            uiState.copy(
                driverInfoData = uiState.driverInfoData.copy(
                    rate = userProfile.rating?.toDouble() ?: 0.0,
                    driverImage = userProfile.personalInfo?.photoUrl,
                    driverName = userProfile.personalInfo?.firstName + " " + userProfile.personalInfo?.lastName
                )
            )
        }
        14 -> { (p1 as DashboardUIState).copy(menuConfigData = captured as MenuConfigEntity) }

        15 -> { val uiState = p1 as DashboardUIState; uiState.copy(driverInfoData = uiState.driverInfoData.copy(notifCount = (captured as NotificationCenterCountResponse).count)) }

        16 -> { (p1 as DebitCardUiState).copy(lastPaymentInfo = captured as BankInformation?, hasProceeded = true) }

        17 -> {
            val it = captured as DebitCardEntity
            (p1 as DebitCardUiState).copy(
                cardFilled = true,
                cardNumber = it.cardNumber,
                hasCardNumberError = false,
                hasCardDoneFloatingAnimation = !it.cardNumber.isNullOrEmpty(),
                isLoading = false,
            )
        }
        18 -> {
            val cardNumber = p1 as String?
            (captured as DebitCardView).handler.handleEvent(
                CardScreenAction.SubmitCard(cardNumber.orEmpty())
            )
            Unit
        }
        19 -> { (p1 as DesiredDestinationButtonUiState).copy(buttonState = captured as ButtonState) }

        // A null resourceProvider gives an empty buttonTerm, not null.
        20 -> { (p1 as DesiredDestinationButtonUiState).copy(buttonTerm = (captured as DesiredDestinationButtonInteractor).resourceProvider?.loadString(R.string.error).orEmpty()) }

        21 -> { (p1 as DesiredDestinationMainUiState).copy(desiredDestinationState = captured as DesiredDestinationState) }

        // p1 is ignored; the result is always the captured state itself.
        22 -> captured as EditCardSpaceState
        23 -> { (p1 as EditPhoneNumberUiState).copy(timerState = captured as ScreenState) }

        24 -> { (p1 as EditVehicleInfoUiState).copy(pageState = captured as EditProfileInfoStatusEnum) }

        25 -> { val event = p1 as EventManagerEntity?; (captured as RideConfigManager).eventManagerEntity.accept(event); Unit }

        26 -> { (p1 as FinancialUiState).copy(error = captured as UiText) }

        // A null controller makes this a no-op.
        27 -> { (captured as SoftwareKeyboardController?)?.hide(); Unit }

        28 -> {
            val st = p1 as IbanUiState
            val ibanEntity = captured as IbanEntity
            // If the entity has no iban, the existing shebaNumber is kept. For example, a null
            // entity iban with a 24-character shebaNumber still sets ibanSuccessfullyEntered to
            // true.
            val iban = ibanEntity.iban ?: st.shebaNumber
            // ibanDate is replaced even when the entity's date is null, and that same null date
            // marks the iban as edited.
            st.copy(
                shebaNumber = iban,
                ibanSuccessfullyEntered = iban != null && iban.length == 24,
                bankName = ibanEntity.bankName ?: st.bankName,
                holderName = ibanEntity.holderName ?: st.holderName,
                ibanDate = ibanEntity.date?.date,
                isIbanEdited = ibanEntity.date == null,
            )
        }

        else -> { val response = captured as BankInfoResponse; (p1 as IbanUiState).copy(success = true, holderNameFilled = !response.holderName.isNullOrEmpty(), bankNameFilled = !response.bankName.isNullOrEmpty(), isContinueLoading = false, hasError = false, bankName = response.bankName?.convertToArabicNumber(), holderName = response.holderName?.convertToArabicNumber(), shebaNumber = response.iban?.replace("IR", ""), ibanDatePersian = response.date?.date, isIbanEdited = response.date == null, ibanSuccessfullyEntered = response.iban != null && response.iban!!.length == 24) }
}
}
