package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.auth.R
import me.onebone.toolbar.ScrollStrategy

/**
 * A Compose screen that renders the presenter's CarInfoUiState and forwards every user event
 * straight to presenterHandler. It keeps no form state of its own.
 */
class CarInfoScreen(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<CarInfoUiState, FormAction>,
) : CarInfoView, ComposeViewConstructor {

    @Composable
    override fun View() {
        // Collection pauses while the lifecycle is below STARTED, so events emitted while the
        // screen is in the background are not collected until it is started again.
        val state by presenterHandler.uiState.collectAsStateWithLifecycle()
        val toolbarState = rememberCollapsingToolbarScaffoldState()

        val context = LocalContext.current
        // The form list is rebuilt only when state changes. Context is read from the composition,
        // so it must be captured before this block rather than looked up inside it.
        val formList = remember(state) {
            createCertificateInfoFormList(context, state)
        }

        // Each `presenterHandler::x` expression makes a new function object every time it is
        // evaluated. Remembering it keyed on the handler keeps the same instance across
        // recompositions, so CarInfoBody sees equal parameters and can skip recomposing. Every
        // callback below follows this rule, and a new one should too.
        val onCarPlateCityClick = remember(presenterHandler) {
            presenterHandler::onCarPlateCityClick
        }
        val onInsuranceExpirationDateClick = remember(presenterHandler) {
            presenterHandler::onInsuranceExpirationDateClick
        }
        val onCarPlateCityChanged = remember(presenterHandler) {
            presenterHandler::onCarPlateCityChanged
        }
        val onInsurancePictureClick = remember(presenterHandler) {
            presenterHandler::onInsurancePictureClick
        }
        val onAttachmentTypeFormPositionChange = remember(presenterHandler) {
            presenterHandler::onAttachmentTypeFormPositionChange
        }
        val onNumberKeyClick = remember(presenterHandler) {
            presenterHandler::onNumberKeyClick
        }
        val onPlatePartAChange = remember(presenterHandler) {
            presenterHandler::onPlatePartAChange
        }
        val onPlatePartBChange = remember(presenterHandler) {
            presenterHandler::onPlatePartBChange
        }
        val onPlateBetaChange = remember(presenterHandler) {
            presenterHandler::onPlateBetaChange
        }
        val onAlphabetKeyClick = remember(presenterHandler) {
            presenterHandler::onAlphabetKeyClick
        }
        val onAbbreviatedRegionKeyClick = remember(presenterHandler) {
            presenterHandler::onAbbreviatedRegionKeyClick
        }
        val onCarBrandSelect = remember(presenterHandler) {
            presenterHandler::onCarBrandSelect
        }
        val onCarModelSelect = remember(presenterHandler) {
            presenterHandler::onCarModelSelect
        }
        val onRemoveInsurancePictureClick = remember(presenterHandler) {
            presenterHandler::onRemoveInsurancePictureClick
        }
        val onSmartCardPictureClick = remember(presenterHandler) {
            presenterHandler::onSmartCardPictureClick
        }
        val onRemoveSmartCardPictureClick = remember(presenterHandler) {
            presenterHandler::onRemoveSmartCardPictureClick
        }
        val onPlateTypeChange = remember(presenterHandler) {
            presenterHandler::onPlateTypeChange
        }
        val onInsuranceDatePositionChange = remember(presenterHandler) {
            presenterHandler::onInsuranceDatePositionChange
        }
        val onPlateZoneChange = remember(presenterHandler) {
            presenterHandler::onPlateZoneChange
        }
        val onPlateIranIdChange = remember(presenterHandler) {
            presenterHandler::onPlateIranIdChange
        }
        val onCarColorSelect = remember(presenterHandler) {
            presenterHandler::onCarColorSelect
        }
        val onCarYearSelect = remember(presenterHandler) {
            presenterHandler::onCarYearSelect
        }
        val onIconClickHandler = remember(presenterHandler) {
            presenterHandler::onIconClicked
        }
        val onSubmitButtonClick = remember(presenterHandler) {
            presenterHandler::onSubmitButtonClick
        }
        val onDeleteKeyClick = remember(presenterHandler) {
            presenterHandler::onDeleteKeyClick
        }
        val onConfirmPlateKeyClick = remember(presenterHandler) {
            presenterHandler::onConfirmPlateKeyClick
        }
        val onCancelPlateKeyClick = remember(presenterHandler) {
            presenterHandler::onCancelPlateKeyClick
        }
        val onCancelPlateClicked = remember(presenterHandler) {
            presenterHandler::onCancelPlateClicked
        }
        val onConfirmPlateClicked = remember(presenterHandler) {
            presenterHandler::onConfirmPlateClicked
        }
        val onTypeFormItemClick = remember(presenterHandler) {
            presenterHandler::onTypeFormItemClick
        }
        // Keyed on formList so the reported positions are recomputed whenever the list is rebuilt.
        // indexOf returns -1 when an item is absent from the current list, and that -1 is passed
        // on unchanged.
        val onFormItemScrolledTo = remember(formList, presenterHandler) {
            {
                // Both positions are reported on every call, so the presenter always receives the
                // attachment index and the insurance-date index for the same list.
                onAttachmentTypeFormPositionChange(formList.indexOf(CARINFO_ATTACHMENT_ITEM))
                onInsuranceDatePositionChange(formList.indexOf(CARINFO_INSURANCE_EXPIRATION_DATE))
            }
        }

        BalyTheme {
            Surface(modifier = Modifier.fillMaxSize().background(AppTheme.extraColors.background)) {
                // With ExitUntilCollapsed, the toolbar collapses fully before the content scrolls.
                // It expands again only once the content is scrolled back to its top.
                CollapsingToolbarScaffold(
                    modifier = Modifier.background(MaterialTheme.colors.background),
                    state = toolbarState,
                    scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                    toolbarModifier = Modifier.collapsingToolbarShadow(toolbarState),
                    toolbar = {
                        CollapsingAppbar(
                            title = stringResource(id = R.string.signup_address_title),
                            toolbarState = toolbarState,
                            onNavigationIconClick = onIconClickHandler,
                            actions = {},
                            hasElevation = false,
                        )
                    },
                    content = {
                        CarInfoBody(
                            state = state,
                            onSmartCardPictureClick = onSmartCardPictureClick,
                            onRemoveSmartCardPictureClick = onRemoveSmartCardPictureClick,
                            onPlateTypeChange = onPlateTypeChange,
                            onInsuranceExpirationDateClick = onInsuranceExpirationDateClick,
                            onInsurancePictureClick = onInsurancePictureClick,
                            onCarPlateCityClick = onCarPlateCityClick,
                            onNumberKeyClick = onNumberKeyClick,
                            onAlphabetKeyClick = onAlphabetKeyClick,
                            onAbbreviatedRegionKeyClick = onAbbreviatedRegionKeyClick,
                            onCarBrandSelect = onCarBrandSelect,
                            onCarModelSelect = onCarModelSelect,
                            onRemoveInsurancePictureClick = onRemoveInsurancePictureClick,
                            onCarPlateCityChanged = onCarPlateCityChanged,
                            onPlatePartAChange = onPlatePartAChange,
                            onPlatePartBChange = onPlatePartBChange,
                            onPlateBetaChange = onPlateBetaChange,
                            onFormItemScrolledTo = onFormItemScrolledTo,
                            onPlateZoneChange = onPlateZoneChange,
                            onPlateIranIdChange = onPlateIranIdChange,
                            onCancelPlateClicked = onCancelPlateClicked,
                            onConfirmPlateClicked = onConfirmPlateClicked,
                            onConfirmPlateKeyClick = onConfirmPlateKeyClick,
                            onCancelPlateKeyClick = onCancelPlateKeyClick,
                            onCarColorSelect = onCarColorSelect,
                            onCarYearSelect = onCarYearSelect,
                            onSubmitButtonClick = onSubmitButtonClick,
                            onDeleteKeyClick = onDeleteKeyClick,
                            onTypeFormItemClick = onTypeFormItemClick::invoke
                        )
                    }
                )
            }
        }
    }

    /**
     * Plate part lengths kept beside the screen. The zone plate uses a longer part A than the
     * normal plate.
     */
    companion object {
        const val PLATE_ZONE_PART_A_LENGTH = 5
        const val PLATE_PART_B_LENGTH = 3
        const val PLATE_NORMAL_PART_A_LENGTH = 2
        const val PLATE_IRAN_ID_LENGTH = 2
    }

    /**
     * This class is both the view and its own Compose constructor, so it returns itself.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    override fun onAttach() {}

    override fun onDetach() {}
}
