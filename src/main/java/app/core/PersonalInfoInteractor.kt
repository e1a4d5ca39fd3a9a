/*
 * Handles signup events for the personal-info screen once the interactor is attached. onAttach
 * subscribes to the injected state store's event stream. Reset and continue events launch
 * coroutines in interactorScope. Error events replace the UI state with a copy that has one
 * field's error flag changed. The lateinit properties are read in onAttach, so injection must
 * finish before attach.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.auth.units.personalinfo.api.PersonalInfoActions
import javax.inject.Inject
import kotlinx.coroutines.launch

class PersonalInfoInteractor : BaseLoggingInteractor<
        PersonalInfoInteractor,SignupPersonalInfoRouter,
        PersonalInfoInteractor.PersonalInfoView,SignupPersonalInfoViewModel>() {

    interface PersonalInfoView : BaseView

    /**
     * Supplies both the event stream read in onAttach and the UI state rewritten by error events;
     * reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var state: StateStore<PersonalInfoUiState, SignupEvent>

    @Inject
    lateinit var personalInfoActions: SharedEventFlow<PersonalInfoActions>

    override fun getSavedInstanceTag(): String = "PersonalInfo_TAG"
    /**
     * No saved instance state is kept for this interactor.
     *
     * @return Always null.
     */
    override fun getSavedInstanceState(): Bundle? = null

    /**
     * Initializes the state and starts handling the events of the screen.
     *
     * @param savedInstanceState The saved instance state, if any.
     */
    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        state.collectEvents {
            when(it){
                is SignupEvent.Reset ->{
                    // Each Reset event launches a new collector of navigation button clicks, so
                    // repeated resets run several collectors at once.
                    interactorScope.launch { NavigationBtnClicksCollector(this@PersonalInfoInteractor).collect() }
                }
                is SignupEvent.OnContinueClicks ->{
                    // The fields are taken from this event, so each continue click submits the
                    // values it carried.
                    interactorScope.launch { submitPersonalInfo(it.signupFields) }
                }
                // ShowIndexError and ClearIndexError share one index-to-field table: the order of
                // createPersonalInfoFormList. Indices outside 0 to 13 are ignored.
                is SignupEvent.IndexVisibleError -> state.update { s -> s.withErrorAt(it.index, true) }
                is SignupEvent.IndexClearError -> state.update { s -> s.withErrorAt(it.index, false) }
                else -> Unit
            }
        }
    }

    /**
     * Example: index 5 with visible true yields a copy where only visibleBirthdayErrorIndex is
     * true; index 14 returns this unchanged.
     */
    private fun PersonalInfoUiState.withErrorAt(index: Int, visible: Boolean): PersonalInfoUiState = when (index) {
        0 -> copy(visibleFirstnameErrorIndex = visible)
        1 -> copy(visibleLastNameErrorIndex = visible)
        2 -> copy(visibleFatherNameErrorIndex = visible)
        3 -> copy(visibleGenderErrorIndex = visible)
        4 -> copy(visibleMilitaryStatusErrorIndex = visible)
        5 -> copy(visibleBirthdayErrorIndex = visible)
        6 -> copy(visibleNationalCodeErrorIndex = visible)
        7 -> copy(visibleBirthCertificateIdErrorIndex = visible)
        8 -> copy(visibleBirthCertificatePlaceErrorIndex = visible)
        9 -> copy(visibleMaritalStatusErrorIndex = visible)
        10 -> copy(visibleEmploymentErrorIndex = visible)
        11 -> copy(visiblePhoneErrorIndex = visible)
        12 -> copy(visibleEmailValueErrorIndex = visible)
        13 -> copy(visibleReferrerCodeErrorIndex = visible)
        else -> this
    }
}
