/*
 * Runs a ban screen for one BanningType. On attach it fetches the ban record through the data
 * provider, stores it in the state store, and turns its expiry into a days or minutes countdown.
 * User events from the state store send the confirm button to the support chat, an in-app unit, a
 * browser or app exit, and report outcomes upward by emitting BanningActions. The showChatDialog
 * flag mirrors whether the router has the support chat attached; back presses, deep links and
 * confirm handling all read or change it through setSupportChatVisible.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.format.DateUtils
import cab.snapp.driver.banning.api.BanningActions
import cab.snapp.driver.banning.models.BanningType
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions
import app.core.Analytics2 as ProviderAnalytics
import app.core.CrashLogger as ProviderCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BanningPresenter(private val banningType: BanningType) :
    BaseInteractor2<BanningPresenter, SupportRouter, BanningPresenter.View2, BanningDataProvider>() {

    /**
     * Holds the UI state (record, countdown, chat flag) and carries the view's click and timer
     * events that onAttach dispatches.
     */
    @Inject
    lateinit var state: StateStore<BanningUiState, ActionEvent>

    @Inject
    lateinit var supportMessageActions: SharedEventFlow<SupportMessageActions>

    /**
     * Outward channel to the parent: Close, Error and BanFinished are the only values emitted
     * here.
     */
    @Inject
    lateinit var banningActions: SharedEventFlow<cab.snapp.driver.banning.api.BanningActions>

    @Inject
    lateinit var openAppApi: OpenAppApi

    private val analytics: ProviderAnalytics by ProviderAnalyticsDelegate()

    private val crashlytics: ProviderCrashlytics by CrashlyticsProviderDelegate()

    override fun getSavedInstanceTag(): String? {
        return BANNING_TAG
    }

    /**
     * Nothing is saved, so the record is fetched again on every attach.
     */
    override fun getSavedInstanceState(): Bundle? {
        return null
    }

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        // Events other than the three handled here are ignored.
        state.collectEvents { event ->
            when (event) {
                is ActionEvent.ConfirmButtonClicked -> onConfirmButtonClickEvent()
                is ActionEvent.CloseClicked -> handleCloseAction()
                is ActionEvent.BlockingTimerCompleted -> onCompleteBlockingTimer()
                else -> Unit
            }
        }

        interactorScope.launch(
            CoroutineExceptionHandler { coroutineContext, throwable ->

            }
        ) {
            // collectLatest keeps listening for as long as interactorScope lives; a close or
            // detach from the support message unit hides the chat and clears the flag.
            supportMessageActions.collectLatest {
                when (it) {
                    SupportMessageActions.ACTION_CLOSE,
                    SupportMessageActions.DETACHED -> setSupportChatVisible(false)
                }
            }
        }

        interactorScope.launch {
            // On any fetch exception the parent gets Error and the state is left without a record,
            // so the confirm button later takes the Close path for BLOCKED.
            val banningRecordItem = try {
                dataProvider.fetchBanningRecord(banningType)
            } catch (e: Exception) {
                onBanningApiThrowError()
                return@launch
            }
            state.update { it.copy(banningRecordItem = banningRecordItem) }
            when (banningType) {
                BanningType.BLOCKED -> handleBlocking(banningRecordItem)
                BanningType.BANNING_FROM_OFFER -> handleBanningFromOffering(banningRecordItem)
            }
        }
    }

    /**
     * A path starting with landingsupport opens the chat before the deep link is passed on to the
     * base class.
     */
    override fun onNewDeepLink(deepLink: DeepLink) {
        deepLink.path?.let {
            if (it.startsWith("landingsupport")) {
                setSupportChatVisible(true)
            }
        }
        super.onNewDeepLink(deepLink)
    }

    /**
     * Returning true consumes the back press to close an open chat; false lets the back press go
     * to the next handler.
     */
    override fun onBackPressed(): Boolean {
        return when {
            state.value.showChatDialog -> {
                setSupportChatVisible(false)
                return true
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Unlike blocking, this case also asks the repository to show the reason; a null until shows
     * no countdown.
     */
    private fun handleBanningFromOffering(banningRecordItem: BanningRecordItem) {
        dataProvider.banningRepository.showReason()
        banningRecordItem.until?.let {
            showRemainingTime(it, banningRecordItem.reasonId)
        }
    }

    private fun handleBlocking(banningRecordItem: BanningRecordItem) {
        banningRecordItem.until?.let {
            showRemainingTime(it, banningRecordItem.reasonId)
        }
    }

    internal fun handleCloseAction() {
        interactorScope.launch {
            banningActions.emit(BanningActions.Close)
        }
    }

    private fun onBanningApiThrowError() {
        interactorScope.launch {
            banningActions.emit(BanningActions.Error)
        }
    }

    internal fun onCompleteBlockingTimer() {
        interactorScope.launch {
            banningActions.emit(BanningActions.BanFinished)
        }
    }

    internal fun onConfirmButtonClickEvent() {
        // A guide URL starting with tel opens the in-app support chat instead of dialing.
        when (banningType) {
            BanningType.BLOCKED -> {
                val banningRecordItem = state.value.banningRecordItem
                val guideUrl = state.value.banningRecordItem?.guideUrl
                if (banningRecordItem != null) {
                    if (!banningRecordItem.guideUrl.isNullOrBlank()) {
                        if (banningRecordItem.guideUrl?.startsWith("tel") == true) {
                            setSupportChatVisible(true)
                        } else if (guideUrl != null && guideUrl.isSnappDeeplink()) {
                            router.openInAppUnits(guideUrl)
                        } else {
                            banningRecordItem.guideUrl?.let { router.openBrowser(it) }
                        }
                    } else {
                        openAppApi.finishApp()
                    }
                } else {
                    // With no record loaded, confirming just closes the screen.
                    presenterScope.launch {
                        banningActions.emit(BanningActions.Close)
                    }
                }
            }

            BanningType.BANNING_FROM_OFFER -> {
                val guideUrl = state.value.banningRecordItem?.guideUrl
                if (!guideUrl.isNullOrEmpty()) {
                    if (guideUrl.startsWith("tel")) {
                        setSupportChatVisible(true)
                    } else if (guideUrl.isSnappDeeplink()) {
                        router.openInAppUnits(guideUrl)
                    } else {
                        router.openBrowser(guideUrl)
                    }
                }
                // The support landing and the open chat dialog keep this unit attached
                if (guideUrl?.contains("landingsupport") != true && !state.value.showChatDialog) {
                    handleCloseAction()
                }
            }
        }
        // A null reasonId is interpolated as the text null in the event name.
        val reasonId = state.value.banningRecordItem?.reasonId
        analytics.sendEvent(AnalyticsEvent.Custom("DriverBanning$reasonId"))
    }

    /**
     * shows remaining time to remove ban in the view
     * @param banInTimeStamp the time stamp to removing ban status from the ban, in nanoseconds
     * @param reasonId the id of the banning reason
     */
    fun showRemainingTime(banInTimeStamp: Long, reasonId: Int?) {
        // Nanoseconds to milliseconds, minus now. For example, 90 minutes left gives 5,400,000 ms,
        // which becomes 90 + 1 = 91 minutes; 2.5 days gives 2 days, because the division
        // truncates. Exactly one day takes the minutes branch, giving 1441. An expired or past
        // timestamp leaves the state unchanged.
        val timeRemained =
            banInTimeStamp / 1_000_000L - System.currentTimeMillis()
        if (timeRemained > 0) {
            if (timeRemained > DateUtils.DAY_IN_MILLIS) {
                val days: Long = timeRemained / DateUtils.DAY_IN_MILLIS
                state.update { it.copy(until = ReasonTimeModel.Days(days, reasonId ?: 0)) }
            } else {
                val minutesRemained: Long = timeRemained / DateUtils.MINUTE_IN_MILLIS + 1
                state.update { it.copy(until = ReasonTimeModel.Time(minutesRemained, reasonId ?: 0)) }
            }
        }
    }

    /**
     * The router change and the state flag are updated together so onBackPressed and confirm
     * handling see the chat as it really is.
     */
    fun setSupportChatVisible(isVisible: Boolean) {
        if (isVisible) {
            router.attachSupportChat()
        } else {
            router.detachSupportChat()
        }
        state.update { it.copy(showChatDialog = isVisible) }
    }

    interface View2 : BaseView {
        override val composeViewConstructor: ComposeViewConstructor

        override val navigatorContainer: NavigatorContainer

        override fun onAttach()

        override fun onDetach()
    }

    companion object {
        private const val BANNING_TAG = "banning_TAG"
    }
}
