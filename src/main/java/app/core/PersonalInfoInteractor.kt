package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.auth.units.personalinfo.api.PersonalInfoActions
import javax.inject.Inject
import kotlinx.coroutines.launch

class PersonalInfoInteractor : BaseInteractor3<
        PersonalInfoInteractor,SignupRouter2,
        PersonalInfoInteractor.PersonalInfoView,SignupPersonalInfoViewModel>() {

    interface PersonalInfoView : BaseView

    @Inject
    lateinit var state: StateStore<PersonalInfoUiState, SignupPresenter>

    @Inject
    lateinit var personalInfoActions: SharedEventFlow<PersonalInfoActions>

    /**
     * getSavedInstanceState returns null, so nothing is ever saved or restored under this tag.
     */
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
        state.update {
        }
        state.collectEvents {
            // Each event launches a new coroutine in interactorScope, so repeated clicks can run
            // several collectors or submissions at once. All of them are cancelled with that
            // scope.
            when(it){
                is SignupPresenter.NavigationBtnClicks ->{
                    interactorScope.launch { NavigationBtnClicksCollector(this@PersonalInfoInteractor) }
                }
                is SignupPresenter.ContinueClicks ->{
                    // The signup fields are taken from this event when the coroutine is launched.
                    interactorScope.launch { SubmitPersonalInfoCoroutine(this@PersonalInfoInteractor,it.signupFields) }
                }
                is SignupPresenter.ShowIndexError ->{
                    // Index-to-field table for showing errors. ClearIndexError below uses the same
                    // numbering, so a field's index must stay the same in both tables. Indices
                    // outside 0 to 13 are ignored.
                    when(it.index){
                        0 -> state.update { PersonalInfoUiState.ShowFirstNameError() }
                        1 -> state.emit { PersonalInfoUiState.ShowLastNameError() }
                        2 -> state.emit { PersonalInfoUiState.ShowEmailEmptyError() }
                        3 -> state.emit { PersonalInfoUiState.ShowEmailFormatError() }
                        4 -> state.emit { PersonalInfoUiState.ShowCityError() }
                        5 -> state.emit { PersonalInfoUiState.ShowMotorTypeError() }
                        6 -> state.emit { PersonalInfoUiState.ShowNationalIdError() }
                        7 -> state.emit { PersonalInfoUiState.ShowCarTypeError() }
                        8 -> state.emit { PersonalInfoUiState.ShowCarModelError() }
                        9 -> state.emit { PersonalInfoUiState.ShowCarPlaqueError() }
                        10 -> state.emit { PersonalInfoUiState.ShowFirstNameCaseError() }
                        11 -> state.emit { PersonalInfoUiState.ShowLastNameCaseError() }
                        12 -> state.emit { PersonalInfoUiState.ShowEmailCaseError() }
                        13 -> state.emit { PersonalInfoUiState.ShowIdentityLengthError() }
                        else -> Unit
                    }
                }
                is SignupPresenter.ClearIndexError ->{
                    // Same index-to-field table as ShowIndexError, applied to clearing. An unknown
                    // index clears nothing.
                    when(it.index){
                        0 -> state.update { PersonalInfoUiState.ClearFirstNameError() }
                        1 -> state.emit { PersonalInfoUiState.ClearLastNameError() }
                        2 -> state.emit { PersonalInfoUiState.ClearEmailEmptyError() }
                        3 -> state.emit { PersonalInfoUiState.ClearEmailFormatError() }
                        4 -> state.emit { PersonalInfoUiState.ClearCityError() }
                        5 -> state.emit { PersonalInfoUiState.ClearMotorTypeError() }
                        6 -> state.emit { PersonalInfoUiState.ClearNationalIdError() }
                        7 -> state.emit { PersonalInfoUiState.ClearCarTypeError() }
                        8 -> state.emit { PersonalInfoUiState.ClearCarModelError() }
                        9 -> state.emit { PersonalInfoUiState.ClearCarPlaqueError() }
                        10 -> state.emit { PersonalInfoUiState.ClearFirstNameCaseError() }
                        11 -> state.emit { PersonalInfoUiState.ClearLastNameCaseError() }
                        12 -> state.emit { PersonalInfoUiState.ClearEmailCaseError() }
                        13 -> state.emit { PersonalInfoUiState.ClearIdentityLengthError() }
                        else -> Unit
                    }
                }
            }
        }
    }
}
