/*
 * Draws the address step of signup with Compose: a collapsing toolbar that holds a step-progress
 * row, over a lazy column of city, address, postal code and land line fields. The text of each
 * field lives in a remembered string state, and a change callback passed to AddressInfoLazyColumn
 * updates it. Each change rebuilds the list of form items, so a continue click validates the
 * latest values with checkInputs. Only a valid form is sent to presenterHandler as
 * ContinuationClick, and the toolbar button sends Idle. The UI state comes from presenterHandler's
 * flow, and the attach and detach hooks do nothing.
 */
package app.core

import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cab.snapp.driver.auth.R as AuthR
import cab.snapp.driver.common.R

import me.onebone.toolbar.ScrollStrategy

/**
 * Acts as the AddressInfoHost and also as its own ComposeViewConstructor, so the presenter and the
 * view share one object and one presenterHandler.
 */
internal class SignupAddressScreen constructor(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<AddressInfoUiState, ContinuationResult>
) :
    AddressInfoPresenter.AddressInfoHost,
    ComposeViewConstructor {
    /**
     * Returns the screen itself, so asking the host for a view constructor gives the View
     * composable below.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    /**
     * Sets the content for the composition of this view.
     */
    @Composable
    override fun View() {
        // Collects the presenter's state only while the lifecycle is at least STARTED, which is
        // the library default.
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
        val toolbarState = rememberCollapsingToolbarScaffoldState()
        // All four field texts start empty. They are held with remember and not rememberSaveable,
        // so typed text does not survive the composition being recreated.
        val city = remember { mutableStateOf("") }
        val landLine = remember { mutableStateOf("") }
        val address = remember { mutableStateOf("") }
        val postalCode =
            remember { mutableStateOf("") }
        val context = LocalContext.current
        // Keyed on all four field values: typing "T" into an empty city field changes city.value,
        // and the whole list is rebuilt with cityItem.submitValue = "T". The other items are
        // rebuilt with their current text.
        val inputItemsList = remember(
            city.value,
            address.value,
            postalCode.value,
            landLine.value
        ) {
            // read here, but the list does not depend on it
            uiState.value.signupDataReady
            val cityItem = TextInputItem().apply {
                id = "city"
                hint = context.getString(AuthR.string.singup_address_info_city1_hint)
                submitValue = city.value
            }
            val addressItem = TextInputItem().apply {
                id = "address"
                hint = context.getString(AuthR.string.singup_address_info_address1_hint)
                inputType = 1
                submitValue = address.value
            }
            // The regex matches exactly ten digits, and maxInputCharacter is also 10. For example,
            // "123456789" has nine digits and does not match.
            val postalCodeItem = TextInputItem().apply {
                id = "postal_code"
                hint = context.getString(AuthR.string.singup_address_info_postal_code1_hint)
                error = context.getString(AuthR.string.singup_address_info_postal_code1_error)
                maxInputCharacter = 10
                regex = "[0-9]{10}"
                submitValue = postalCode.value
                inputType = 2
            }
            // The regex needs a leading 0 followed by ten digits, eleven characters in all. Unlike
            // the postal code item, no maxInputCharacter is set here.
            val landLineItem = TextInputItem().apply {
                id = "land_line"
                hint = context.getString(AuthR.string.singup_address_info_land_line1_hint)
                error = context.getString(AuthR.string.singup_address_info_land_line1_error)
                inputType = 2
                submitValue = landLine.value
                regex = "0[0-9]{10}"
            }
            // The button item only gets a label. It holds no submitValue.
            val continueButton = ButtonItem().apply {
                text = context.getString(AuthR.string.singup_continue_button)
            }
            arrayListOf<FormItem>(cityItem, addressItem, postalCodeItem, landLineItem, continueButton)
        }

        // These are remembered without keys, so the same lambda instance is passed on every
        // recomposition. Each one writes only its own state, which then changes a key of
        // inputItemsList.
        val cityChangeCallback = remember { { value: String -> city.value = value } }
        val addressChangeCallback = remember { { value: String -> address.value = value } }
        val postalCodeChangeCallback = remember { { value: String -> postalCode.value = value } }
        val landLineChangeCallback = remember { { value: String -> landLine.value = value } }

        // Rebuilt only if presenterHandler changes. The app bar gets this as its button action,
        // and a click sends Idle with no validation.
        val button = remember(presenterHandler) {
            {
                presenterHandler.handleEvent(ContinuationResult.Idle)
            }
        }

        // checkInputs reports each visible field's index as invalid or valid; the presenter shows
        // or clears that field's error.
        val visibleIndexChange =
            remember(presenterHandler) { { index: Int -> presenterHandler.handleEvent(ContinuationResult.IndexVisibleError(index)) } }
        val clearIndexChange =
            remember(presenterHandler) { { index: Int -> presenterHandler.handleEvent(ContinuationResult.IndexClearError(index)) } }
        // Keyed on inputItemsList so a click always checks and sends the list built from the
        // latest field values; only a fully valid form goes on to the presenter.
        val content = remember(inputItemsList) {
            {
                if (checkInputs(inputItemsList, visibleIndexChange, clearIndexChange)) {
                    presenterHandler.handleEvent(ContinuationResult.ContinuationClick(inputItemsList))
                }
            }
        }

        // The theme wraps the whole screen, so MaterialTheme and AppTheme colors below resolve
        // inside it.
        BalyTheme {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.extraColors.background)
            ) {
                // ExitUntilCollapsed lets the toolbar collapse as the list scrolls up. The shadow
                // modifier reads the same toolbarState that the scaffold drives.
                CollapsingToolbarScaffold(
                    modifier = Modifier
                        .background(MaterialTheme.colors.background),
                    state = toolbarState,
                    scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                    toolbarModifier = Modifier
                        .collapsingToolbarShadow(toolbarState),
                    toolbar = {
                        val title = stringResource(id = AuthR.string.signup_address_title)
                        CollapsingAppbar(
                            title,
                            toolbarState,
                            button,
                            {
                                StepTitleRow()
                            }
                        )
                    }
                ) {
                    // Receives the state flow itself rather than the collected value, together
                    // with the continue handler and the four change callbacks in field order.
                    AddressInfoLazyColumn(
                        presenterHandler.uiState,
                        content,
                        cityChangeCallback,
                        addressChangeCallback,
                        postalCodeChangeCallback,
                        landLineChangeCallback
                    )
                }
            }
        }
    }

    /**
     * Lays out the step indicator as four captions in a row, each separated by an extra-small end
     * margin.
     */
    @Composable
    fun StepTitleRow() {
        Row(
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.margin_standard),
                end = dimensionResource(id = R.dimen.margin_standard)
            ),
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(id = AuthR.string.signup_step_title_first_part),
                style = MaterialTheme.typography.caption,
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.margin_xsmall))
            )

            // This text is drawn in the primary color, while the surrounding captions keep the
            // default text color.
            Text(
                text = stringResource(id = AuthR.string.signup_step_title_first_part_value_4),
                style = MaterialTheme.typography.caption,
                color = AppTheme.extraColors.primary,
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.margin_xsmall))
            )

            Text(
                text = stringResource(id = AuthR.string.signup_step_title_third_part),
                style = MaterialTheme.typography.caption,
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.margin_xsmall))
            )

            // The last text sits inside a fixed-size circle filled with the primary color, in the
            // inverse color and semibold. Its padding comes after the background, so it pads the
            // text inside the circle rather than around it.
            Text(
                text = stringResource(id = AuthR.string.signup_step_title_first_part_value_4),
                style = MaterialTheme.typography.caption,
                color = AppTheme.extraColors.inverse,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .size(dimensionResource(id = AuthR.dimen.signup_steps_count_background_size))
                    .background(color = AppTheme.extraColors.primary, shape = CircleShape)
                    .padding(
                        start = dimensionResource(id = R.dimen.padding_xsmall),
                        top = dimensionResource(id = R.dimen.padding_2xsmall),
                        end = dimensionResource(id = R.dimen.padding_xsmall),
                        bottom = dimensionResource(id = R.dimen.padding_xsmall)
                    )
            )
        }
    }

    /**
     * The host lifecycle hooks are empty because all state is held in the composition and the
     * presenter.
     */
    override fun onAttach() {}

    override fun onDetach() {}
}
