/*
 * Draws the personal-information step of signup as a Compose screen and sends the user's actions
 * to a presenter handler. View collects the handler's UI state and keeps fourteen text fields as
 * local state, each changed through its own setter callback. A form list is rebuilt from
 * signupDataReady and those fields whenever one of them changes. Pressing continue hands the
 * current list and the focus callbacks to the handler. Back presses go straight to the handler,
 * and the toolbar header shows the signup step indicator.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.auth.R
import cab.snapp.driver.common.R.dimen
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * Acts as the interactor's view and as its own Compose constructor. Field input stays inside the
 * composition, and only clicks and focus events reach presenterHandler.
 */
class PersonalInfoScreen(
    override val navigatorContainer: NavigatorContainer,
    @JvmField internal val presenterHandler: PresenterHandler<PersonalInfoUiState, SignupEvent>
) : PersonalInfoInteractor.PersonalInfoView, ComposeViewConstructor {
    /**
     * Returns this instance, so the host draws View() from this class.
     */
    override val composeViewConstructor: ComposeViewConstructor get() = this

    /**
     * The attach and detach hooks do nothing, because all screen state lives in the composition.
     */
    override fun onAttach() {}

    override fun onDetach() {}

    @Composable
    override fun View() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each
        // new state emitted then recomposes View.
        val uiState by presenterHandler.uiState.collectAsStateWithLifecycle()
        // The scaffold, the toolbar shadow and the app bar all share this one state object, so
        // they follow the same collapse progress.
        val collapsingToolbarScaffoldState = rememberCollapsingToolbarScaffoldState()

        // Every field starts as an empty string. remember keeps the values across recompositions
        // but not across configuration changes, because this is not rememberSaveable.
        val nameState = remember { mutableStateOf("") }
        val lastNameState = remember { mutableStateOf("") }
        val fatherNameState = remember { mutableStateOf("") }
        val mobileNumberState = remember { mutableStateOf("") }
        val nationalCodeState = remember { mutableStateOf("") }
        val birthDayYearState = remember { mutableStateOf("") }
        val birthDayMonthState = remember { mutableStateOf("") }
        val birthDayDayState = remember { mutableStateOf("") }
        val birthCityIdState = remember { mutableStateOf("") }
        val residenceCityIdState = remember { mutableStateOf("") }
        val insuranceNumberState = remember { mutableStateOf("") }
        val militaryServiceCertificateState = remember { mutableStateOf("") }
        val isMarriedState = remember { mutableStateOf("") }
        val suggestedReferralCodeState = remember { mutableStateOf("") }
        // context is passed to createPersonalInfoFormList but is not a key of the remember below.
        // A change of context alone therefore does not rebuild the list.
        val context = LocalContext.current

        // The list is keyed on signupDataReady and all fourteen field values. For example, typing
        // "A" into an empty name changes nameState.value from "" to "A", so the next recomposition
        // builds a new list. Recompositions that leave every key unchanged reuse the old list.
        val formList = remember(
            uiState.signupDataReady,
            nameState.value,
            lastNameState.value,
            fatherNameState.value,
            mobileNumberState.value,
            nationalCodeState.value,
            birthDayYearState.value,
            birthDayMonthState.value,
            birthDayDayState.value,
            birthCityIdState.value,
            residenceCityIdState.value,
            insuranceNumberState.value,
            militaryServiceCertificateState.value,
            isMarriedState.value,
            suggestedReferralCodeState.value,
        ) {
            createPersonalInfoFormList(
                uiState.signupDataReady,
                nameState.value,
                lastNameState.value,
                fatherNameState.value,
                mobileNumberState.value,
                nationalCodeState.value,
                birthDayYearState.value,
                birthDayMonthState.value,
                birthDayDayState.value,
                birthCityIdState.value,
                residenceCityIdState.value,
                insuranceNumberState.value,
                militaryServiceCertificateState.value,
                isMarriedState.value, suggestedReferralCodeState.value,
                context,
            )
        }
        // These setters are remembered with no keys, so each keeps the same lambda instance for
        // the life of the composition. That works because each one writes into a MutableState
        // object that is itself remembered.
        val onNameChanged = remember { { value: String -> nameState.value = value } }
        val onLastNameChanged = remember { { value: String -> lastNameState.value = value } }
        val onFatherNameChanged = remember { { value: String -> fatherNameState.value = value } }
        val onMobileNumberChanged = remember { { value: String -> mobileNumberState.value = value } }
        val onNationalCodeChanged = remember { { value: String -> nationalCodeState.value = value } }
        val onBirthDayYearChanged = remember { { value: String -> birthDayYearState.value = value } }
        val onBirthDayMonthChanged = remember { { value: String -> birthDayMonthState.value = value } }
        val onBirthDayDayChanged = remember { { value: String -> birthDayDayState.value = value } }
        val onBirthCityIdChanged = remember { { value: String -> birthCityIdState.value = value } }
        val onResidenceCityIdChanged = remember { { value: String -> residenceCityIdState.value = value } }
        val onInsuranceNumberChanged = remember { { value: String -> insuranceNumberState.value = value } }
        val onMilitaryServiceCertificateChanged = remember { { value: String -> militaryServiceCertificateState.value = value } }
        val onIsMarriedChanged = remember { { value: String -> isMarriedState.value = value } }
        val onSuggestedReferralCodeChanged = remember { { value: String -> suggestedReferralCodeState.value = value } }
        // Keyed on presenterHandler, which is a val, so each method reference is made once per
        // composition of View.
        val onBackClick = remember(presenterHandler) { presenterHandler::onBackClick }
        val onFieldLostFocus = remember(presenterHandler) { presenterHandler::onFieldLostFocus }
        val onFieldHasFocus = remember(presenterHandler) { presenterHandler::onFieldHasFocus }
        // formList is a key here so the callback captures the newest list. Without that key,
        // continue would submit the list from the first composition, built from empty fields.
        val onContinueClickCallBack = remember(formList, presenterHandler) {
            {
                // The focus callbacks go along with the list, so the handler can report focus
                // changes while it handles continue.
                presenterHandler.onContinueClick(formList,onFieldLostFocus, onFieldHasFocus)
            }
        }

        BalyTheme {
            // The Surface fills the screen with gray02 behind the scaffold. The scaffold then
            // paints its own area with the theme's background colour.
            Surface(modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.extraColors.gray02)) {
                // With ExitUntilCollapsed, scrolling the content up collapses the toolbar first.
                // It expands again only when the content is scrolled back to its top.
                CollapsingToolbarScaffold(
                    modifier = Modifier.background(MaterialTheme.colors.background),
                    state = collapsingToolbarScaffoldState,
                    scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                    toolbarModifier = Modifier.collapsingToolbarShadow(collapsingToolbarScaffoldState),
                    toolbar = {
                        CollapsingAppbar(
                            stringResource(R.string.signup_personal_info_title),
                            collapsingToolbarScaffoldState,
                            onBackClick,
                            {
                                // This lambda fills CollapsingAppbar's header slot. showDivider =
                                // false leaves out the divider under the app bar.
                                RenderPersonalInfoSignupHeader()
                            },
                            showDivider = false,
                        )
                    },
                ) {
                    // The fourteen setters are passed by position, in the same order the states
                    // are declared. All of them have type (String) -> Unit, so swapping two would
                    // send one field's input into another's state without a compile error.
                    PersonalInfoColumn(
                        uiState,
                        onContinueClickCallBack,
                        onNameChanged,
                        onLastNameChanged,
                        onFatherNameChanged,
                        onMobileNumberChanged,
                        onNationalCodeChanged,
                        onBirthDayYearChanged,
                        onBirthDayMonthChanged,
                        onBirthDayDayChanged,
                        onBirthCityIdChanged,
                        onResidenceCityIdChanged,
                        onInsuranceNumberChanged,
                        onMilitaryServiceCertificateChanged,
                        onIsMarriedChanged,
                        onSuggestedReferralCodeChanged,
                    )
                }
            }

        }
    }

    // Signup step indicator shown in the collapsing toolbar header
    @Composable
    fun RenderPersonalInfoSignupHeader() {
        // The step indicator is a start-aligned row of four captions, with the standard margin at
        // its top and end.
        Row(
            modifier = Modifier.padding(
                top = dimensionResource(dimen.margin_standard),
                end = dimensionResource(dimen.margin_standard),
            ),
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                modifier = Modifier.padding(end = dimensionResource(dimen.margin_xsmall)),
                text = stringResource(R.string.signup_step_title_first_part),
                style = MaterialTheme.typography.caption
            )
            Text(
                modifier = Modifier.padding(end = dimensionResource(dimen.margin_xsmall)),
                text = stringResource(R.string.signup_step_title_first_part_value_1),
                color = AppTheme.extraColors.primary,
                style = MaterialTheme.typography.caption
            )
            Text(
                modifier = Modifier.padding(end = dimensionResource(dimen.margin_xsmall)),
                text = stringResource(R.string.signup_step_title_third_part),
                style = MaterialTheme.typography.caption
            )
            // The modifiers apply size, then background, then padding. The circle therefore fills
            // the whole fixed size, and the padding only insets the text inside it. The top
            // padding uses padding_2xsmall while the other sides use padding_xsmall.
            Text(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.signup_steps_count_background_size))
                    .background(color = AppTheme.extraColors.primary, shape = CircleShape)
                    .padding(
                        start = dimensionResource(dimen.padding_xsmall),
                        top = dimensionResource(dimen.padding_2xsmall),
                        end = dimensionResource(dimen.padding_xsmall),
                        bottom = dimensionResource(dimen.padding_xsmall),
                    ),
                text = stringResource(R.string.signup_step_title_first_part_value_4),
                style = MaterialTheme.typography.caption,
                color = AppTheme.extraColors.inverse,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
