package app.core

import android.content.Context
import android.text.InputType
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity
import cab.snapp.driver.models.dataAccessLayer.entities.profile.UserProfile
import cab.snapp.driver.profile.R
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * Serves as both the PetrolView and its own ComposeViewConstructor. It keeps no state of its own:
 * it draws whatever presenterHandler.uiState holds and sends each user action back as a FormEvent
 * through handleEvent.
 */
class UserInfoScreen(override val navigatorContainer: NavigatorContainer, private val presenterHandler: PresenterHandler<PetrolUiState, FormEvent>) : PetrolUserInfoInteractor.PetrolView,
    ComposeViewConstructor {
    /**
     * Nothing to set up here, because state collection in View is tied to the composition's
     * lifecycle through collectAsStateWithLifecycle.
     */
    override fun onAttach() {}

    override fun onDetach() {}

    @Composable
    override fun View() {
        // Reading uiState.value anywhere below makes that spot recompose whenever the presenter
        // emits a new state.
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()

        val onRadioDialogIndexChange = remember {
            { index: Int -> presenterHandler.handleEvent(FormEvent.OnShowRadioDialogClick(index)) }
        }
        // Keying remember on presenterHandler keeps the same lambda instance across
        // recompositions, so children don't recompose just because they received a new lambda. The
        // lambda is rebuilt only if the handler itself changes.
        val onBackClick = remember(presenterHandler) {
            { presenterHandler.handleEvent(FormEvent.OnBackClick) }
        }
        val onDatePickerDialogIndexChange = remember(presenterHandler) {
            { index: Int -> presenterHandler.handleEvent(FormEvent.OnShowDateDialogClick(index)) }
        }
        // A list of ten fields sends ten separate OnValueChange events, in index order 0 to 9.
        val onValuesChange = remember(presenterHandler) {
            { formData: List<InputFieldState> ->
                // The form reports its fields once shown; each goes to the interactor's list at its index.
                formData.forEachIndexed { index, field -> presenterHandler.handleEvent(FormEvent.OnValueChange(field, index)) }
            }
        }
        // Single-field form of onValuesChange, used when just one field at a known index is
        // replaced.
        val onReplaceListItem = remember(presenterHandler) {
            { field: InputFieldState, index: Int ->
                presenterHandler.handleEvent(
                    FormEvent.OnValueChange(field, index)
                )
            }
        }
        val onSelectItem = remember(presenterHandler) {
            { pair: FormPairValue, fieldId: String ->
                presenterHandler.handleEvent(
                    FormEvent.OnListItemClick(pair, fieldId)
                )
            }
        }
        // config is read when the click happens, not when the lambda is remembered, so the click
        // sees the current state. While config is null, the click does nothing.
        val onConfirmClick = remember(presenterHandler) {
            {
                val config = uiState.value.config
                if (config != null) presenterHandler.handleEvent(FormEvent.OnSubmitClick(config))
            }
        }
        val onSupportClick = remember(presenterHandler) {
            { url: String -> presenterHandler.handleEvent(FormEvent.OnShowHelp(url)) }
        }

        BalyTheme {
            val toolbarState = rememberCollapsingToolbarScaffoldState()
            // With ExitUntilCollapsed, the toolbar shrinks to its collapsed height as the content
            // scrolls up. The shadow modifier reads the same toolbarState, so it follows that
            // collapse.
            CollapsingToolbarScaffold(
                state = toolbarState,
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .fillMaxSize(),
                scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                toolbarModifier = Modifier.collapsingToolbarShadow(toolbarState),
                toolbar = {
                    CollapsingAppbar(
                        stringResource(id = R.string.user_information_petrol_page_title),
                        toolbarState,
                        onBackClick,
                        showDivider = false
                    )
                }
            ) {
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colors.background)
                        .fillMaxSize()
                        .padding(
                            start = dimensionResource(id = CommonR.dimen.padding_standard),
                            end = dimensionResource(id = CommonR.dimen.padding_standard)
                        ),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The form is drawn only once both profile and config have arrived; until then
                    // the Column stays empty. The !! on the next two lines rely on this check.
                    if (uiState.value.profile != null && uiState.value.config != null) {
                        val profile = uiState.value.profile!!
                        val config = uiState.value.config!!
                        val context = LocalContext.current
                        // The field list is not remembered, so every recomposition of this block
                        // rebuilds it from profile and config.
                        val formData = createFormData(profile, config, context)

                        // The arguments are positional, so their order must match FormList's
                        // parameter order exactly.
                        FormList(
                            formData,
                            uiState.value.selectedDrivingValidity,
                            uiState.value.indexRadioDialog,
                            uiState.value.selectedDrivingType,
                            uiState.value.indexDatePickerDialog,
                            uiState.value.onShowLoading,
                            uiState.value.errorStateList,
                            onValuesChange,
                            onReplaceListItem,
                            onRadioDialogIndexChange,
                            onDatePickerDialogIndexChange,
                            onSelectItem,
                            onConfirmClick,
                            onSupportClick,
                            uiState.value.config?.supportUrl ?: ""
                        )
                    }
                }
            }

            // Any non-null message shows the error snackbar. A blank message falls back to the
            // generic error string, and once shown it sends OnDismiss.
            val errorMessage = uiState.value.errorMessage
            if (errorMessage != null) {
                SnackbarInApp(
                    message = if (errorMessage.isBlank()) stringResource(id = R.string.error) else errorMessage,
                    snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
                    isVisible = true,
                    onShown = { presenterHandler.handleEvent(FormEvent.OnDismiss) }
                )
            }
            // The success snackbar is always composed, and onShowSubmitSuccessToast decides
            // whether it is visible. It sends the same OnDismiss event as the error snackbar.
            SnackbarInApp(
                message = stringResource(id = R.string.user_info_confirmed),
                snackbarStyle = SnackbarStyles.SuccessSnackbarStyle,
                isVisible = uiState.value.onShowSubmitSuccessToast,
                onShown = { presenterHandler.handleEvent(FormEvent.OnDismiss) }
            )
        }
    }

    /**
     * Builds ten fields in a fixed order: description label, license number, vehicle serial, help
     * label, insurance code, issue date, validity, license type, insurance date and submit. A
     * field's position in this list is the index that OnValueChange events carry, so reordering
     * fields changes which field each index refers to.
     */
    private fun createFormData(
        profile: UserProfile,
        entity: ProfileConfigEntity,
        context: Context
    ): ArrayList<InputFieldState> {
        val formData = ArrayList<InputFieldState>()

        // add inputs:
        formData.add(
            LabelField().apply {
                this.id = "label_description"
                this.text = context.getString(R.string.user_info_description)
            }
        )

        formData.add(
            TextFieldModel().apply {
                this.id = "driving_license_number"
                this.hint = context.getString(R.string.driving_number_label)
                // The regex requires exactly 10 digits, and maxInputCharacter is the same length,
                // so typing can't go past what the regex accepts.
                this.regex = "[0-9]{10}"
                this.error = context.getString(R.string.user_info_driving_number_error)
                this.inputType = InputType.TYPE_CLASS_NUMBER
                // Each text change is written straight back into this same model's value.
                this.callbackOnTextChange = { this.value = it }
                // The stored number is shown as text. A missing license or number gives an empty
                // field.
                this.value = profile.license?.number?.toString() ?: ""
                this.maxInputCharacter = 10
            }
        )

        formData.add(
            TextFieldModel().apply {
                this.id = "vehicle_serial_number"
                this.hint = context.getString(R.string.vehicle_serial_number_label)
                // Exactly 17 ASCII letters or digits, with the input capped at the same length.
                this.regex = "[a-zA-Z0-9]{17}"
                this.error = context.getString(R.string.user_info_vehicle_serial_number_error)
                this.inputType = InputType.TYPE_CLASS_TEXT
                this.callbackOnTextChange = { this.value = it }
                this.value = profile.vehicleInfo?.vin ?: ""
                this.maxInputCharacter = 17
            }
        )

        formData.add(
            LabelField().apply {
                this.id = "[a-zA-Z0-9]{17}"
                this.text = context.getString(R.string.vehicle_serial_number_help)
                this.clickable = true
            }
        )

        formData.add(
            TextFieldModel().apply {
                this.id = "insurance_code"
                this.hint = context.getString(R.string.insurance_code_label)
                // Exactly 11 digits, with the input capped at 11.
                this.regex = "[0-9]{11}"
                this.error = context.getString(R.string.user_info_insurance_code_error)
                this.inputType = InputType.TYPE_CLASS_NUMBER
                this.callbackOnTextChange = { this.value = it }
                this.value = profile.vehicleInfo?.insurance?.number?.toString() ?: ""
                this.maxInputCharacter = 11
            }
        )

        formData.add(
            DateDialogField().apply {
                this.id = "driving_issue_date"
                this.hint = context.getString(R.string.driving_issue_date_label)
                this.error = context.getString(R.string.user_info_driving_issue_date_error)
                // The issuance date is converted to the Jalali calendar before formatting. When
                // the license or its date is missing, null goes to getDateStringValue.
                this.value = context.getDateStringValue(profile.license?.issuanceDate?.getJalaliDateCalendarTool())
                // The configured limit is negated. With no config value this gives 3650 * -1 =
                // -3650, the opposite sign from the insurance date's maxDay below.
                this.maxDay = (entity.maximumLicenseIssuanceDate ?: 3650) * -1
                this.regex = ""
            }
        )

        formData.add(
            TextDialogField().apply {
                this.id = "driving_validity"
                this.hint = context.getString(R.string.driving_validity_label)
                this.error = context.getString(R.string.user_info_driving_validity_error)

                // Each validity value v becomes a pair of v as an Int and "v" plus the year label;
                // for example 5 becomes (5, "5 " + year text). If validity is null, items stay
                // unset.
                entity.validity?.map {
                    FormPairValue(it.toInt(), "$it ${context.getString(R.string.user_info_year)}")
                }?.let { this.items = ArrayList(it) }

                // Only a positive validFor preselects a value. A value of 0 or less leaves the
                // field empty.
                profile.license?.validFor?.takeIf { it.toInt() > 0 }?.let {
                    this.value = FormPairValue(it.toInt(), "$it ${context.getString(R.string.user_info_year)}")
                }
            }
        )

        formData.add(
            TextDialogField().apply {
                this.id = "driving_type"
                this.hint = context.getString(R.string.driving_type_label)
                this.error = context.getString(R.string.user_info_driving_type_error)

                // Types missing an id or a value are dropped first, which is why the !! in the map
                // has nothing null left to hit. If types is null, neither items nor value is set.
                entity.types?.filter { it.id != null }?.filter { it.value != null }
                    ?.map { FormPairValue(it.id!!, it.value!!) }?.let {
                        this.items = ArrayList(it)

                        // The preselected item is the first one whose label equals the license
                        // type's name. If nothing matches, or there is no license type, no value
                        // is set.
                        it.firstOrNull { item -> item.value == profile.license?.type?.name }
                            ?.let { selected -> this.value = selected }
                    }
            }
        )

        formData.add(
            DateDialogField().apply {
                this.id = "insurance_date"
                this.hint = context.getString(R.string.insurance_expire_date_label2)
                this.error = context.getString(R.string.user_info_insurance_expire_date_error)
                this.value = context.getDateStringValue(profile.vehicleInfo?.insurance?.expiration?.getJalaliDateCalendarTool())
                // The limit is positive here, defaulting to 365 when config has none, and
                // hasReverseDate is set only on this date field.
                this.maxDay = entity.maximumInsuranceDate ?: 365
                this.hasReverseDate = true
                this.regex = ""
            }
        )

        formData.add(
            ButtonField().apply {
                this.id = "submit"
                this.text = context.getString(R.string.submit)
                this.click = {}
            }
        )

        return formData
    }

    /**
     * Returns this same instance, since the class implements ComposeViewConstructor itself.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    companion object {
        const val CLICKABLE_TEXT_START_INDEX = 14
    }
}
