/*
 * Drives the performance report screen. On attach it registers an event collector on the state
 * store, and it starts coroutines that listen to the detail and rating report action streams and
 * detach those children through the router. It then loads the profile state and the report;
 * failures in these presenter-scope loads become error state. Back presses go to the router's
 * children first, and then detach whichever child is attached.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.performancereport.units.detail.api.DetailActions
import cab.snapp.driver.performancereport.units.performancereport.publics.PerformanceReportActions
import cab.snapp.driver.rating.units.ratingreport.publics.RatingReportActions
import javax.inject.Inject
import kotlinx.coroutines.launch

class PerformanceReportInteractor : BaseLoggingInteractor<PerformanceReportInteractor, PerformanceReportRouter, PerformanceReportInteractor.PerformanceReportView, PerformanceReportDataProvider>() {
    interface PerformanceReportView : BaseView {
        fun resetStatusBarColor()
    }

    /**
     * Single source of UI state; attach, fetch results and errors all reach the screen through
     * update calls on it.
     */
    @Inject
    lateinit var state: StateStore<PerformanceReportUiState, PerformanceReportEvent>

    @Inject
    lateinit var ratingReportActions: SharedEventFlow<RatingReportActions>

    @Inject
    lateinit var performanceReportActions: SharedEventFlow<PerformanceReportActions>

    @Inject
    lateinit var detailActions: SharedEventFlow<DetailActions>

    override fun onDetachPresenter() {
        // Resets the status bar color while the presenter is still set, before the base class
        // detaches it.
        presenter?.resetStatusBarColor()
        super.onDetachPresenter()
    }

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        state.collectEvents(PerformanceReportEventCollector<PerformanceReportEvent>(this))

        interactorScope.launch {
            detailActions.collect { action ->
                when (action) {
                    // Both back actions close the detail child; the child's own DETACHED notice
                    // needs no action here.
                    DetailActions.BACK_CLICK, DetailActions.NAVIGATION_BACK -> router?.detachPerformanceReportDetails()
                    DetailActions.DETACHED -> Unit
                }
            }
        }

        interactorScope.launch {
            ratingReportActions.collect { action ->
                when (action) {
                    RatingReportActions.ON_BACK_CLICKED -> router?.detachRatingReport()
                    else -> Unit
                }
            }
        }

        // DETACHED (the rating report's error-view back, empty-view back and retry) detaches it.
        interactorScope.launch {
            RatingReportActionCollector(this@PerformanceReportInteractor).collect()
        }

        // The handler turns a profile loading failure into error state instead of letting it
        // propagate.
        presenterScope.launch(PerformanceReportExceptionHandler(this)) {
            fetchProfileState()
        }

        state.update(AttachedUpdate(this))

        fetchPerformanceReport()
    }

    fun fetchPerformanceReport() {
        // This update is applied before the request launches; a failure later goes through
        // ShowErrorUpdate, which sets loading to false.
        state.update(FetchPerformanceUpdate())
        presenterScope.launch(PerformanceReportExceptionHandler(this)) {
            state.update(
                FetchPerformanceEntityUpdate(
                    dataProvider.fetchPerformanceReport()
                )
            )
        }
    }

    override fun onDetach() {
        // super.onDetach runs inside this coroutine, only after the DETACHED emit returns.
        interactorScope.launch {
            performanceReportActions.emit(PerformanceReportActions.DETACHED)

            super.onDetach()
        }
    }

    override fun onBackPressed(): Boolean {
        // For example, if no child consumes the press and the detail is attached, it detaches the
        // detail and returns true; if neither child is attached, it returns false.
        if (router?.anyChildHandleBackPress() == true)
            return true
        if (router?.isAttachPerformanceReportDetail() == true)
            router?.detachPerformanceReportDetails()
        else if (router?.isAttachRatingReport() == true)
            router?.detachRatingReport()
        else
            return false
        return true
    }

    fun onBackButtonClick() {
        interactorScope.launch {
            performanceReportActions.emit(PerformanceReportActions.BACK_CLICK)
        }
    }

    fun sendOnTapRatingEvent() {
        sendEvent("JajooPageView")
    }

    override fun getSavedInstanceState(): Bundle? = null

    override fun getSavedInstanceTag(): String = "PerformanceReport_TAG"

}
