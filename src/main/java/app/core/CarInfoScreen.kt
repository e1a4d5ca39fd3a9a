/*
 * Shows a car information form as a Compose screen inside a collapsing toolbar scaffold, driven
 * only by the UI state the presenter handler exposes. View collects that state, rebuilds the form
 * list from it, and wraps each user event in a FormAction sent through one shared send callback.
 * The continue path checks the form list first and reports per-index errors before it sends the
 * list on. The attach and detach hooks do nothing, so the screen's data lives in the presenter
 * handler.
 */
package app.core

import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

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
 * straight to presenterHandler as a FormAction. It keeps no form state of its own.
 */
class CarInfoScreen(
    override val navigatorContainer: NavigatorContainer,
    @JvmField internal val presenterHandler: PresenterHandler<CarInfoUiState, FormAction>,
) : CarInfoInteractor.CarInfoView, ComposeViewConstructor {

    @Composable
    override fun View() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so in
        // the background state keeps its last value. Each new emission recomposes View.
        val state by presenterHandler.uiState.collectAsStateWithLifecycle()
        // One toolbar state object is shared by the scaffold, the shadow modifier and the appbar,
        // so all three see the same collapse progress.
        val toolbarState = rememberCollapsingToolbarScaffoldState()

        // Context is read here because remember's calculation block may not make composable calls,
        // and reading LocalContext.current is one.
        val context = LocalContext.current
        // The form list is rebuilt only when state changes; it is what continue checks and sends.
        val formList = remember(state) {
            createCertificateInfoFormList(context, state)
        }

        // Every callback is remembered keyed on the handler, so CarInfoBody sees equal parameters
        // across recompositions. Each one sends a single FormAction.
        val send: (FormAction) -> Unit = remember(presenterHandler) { { action -> presenterHandler.handleEvent(action) } }
        // The appbar's navigation icon runs this. It sends a single FormAction.Refresh and does
        // not navigate by itself.
        val onBackClick = remember(send) { { send(FormAction.Refresh) } }
        // checkInputs reports each visible field's index as invalid or valid; only a fully valid
        // form is sent on.
        val onContinueClick = remember(formList, send) {
            {
                // Built anew on each click. Each lambda only wraps the index that checkInputs
                // passes into the matching error action.
                val visible: (Int) -> Unit = { send(FormAction.IndexVisibleError(it)) }
                val clear: (Int) -> Unit = { send(FormAction.IndexClearError(it)) }
                // When checkInputs returns false, nothing beyond the error actions is sent. When
                // it returns true, the same formList instance that was checked goes to the
                // presenter.
                if (checkInputs(formList, visible, clear)) send(FormAction.ContinueButtonClick(formList))
            }
        }

        BalyTheme {
            // The Surface fills the screen with the theme's extra background colour. The scaffold
            // inside paints MaterialTheme's background over it.
            Surface(modifier = Modifier.fillMaxSize().background(AppTheme.extraColors.background)) {
                // With ExitUntilCollapsed, scrolling the body shrinks the toolbar to its collapsed
                // height, where it stays. In the body, searchCarColorFormPairValue ignores its
                // second argument and sends nothing when type is null.
                CollapsingToolbarScaffold(
                    modifier = Modifier.background(MaterialTheme.colors.background),
                    state = toolbarState,
                    scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                    toolbarModifier = Modifier.collapsingToolbarShadow(toolbarState),
                    toolbar = {
                        CollapsingAppbar(
                            title = stringResource(id = R.string.signup_address_title),
                            state = toolbarState,
                            navigationIconClick = onBackClick,
                            content = {},
                            showDivider = false,
                        )
                    },
                    body = {
                        CarInfoBody(
                            uiState = state,
                            plateTypeClick = { send(FormAction.Close) },
                            dismissPlateTypeDialogClick = { send(FormAction.Retry) },
                            plateTypeItemClick = { send(FormAction.PlateItemTypeClick(it)) },
                            onCharacterClickListener = { send(FormAction.Reset) },
                            showPlateZoneTypeTemporaryNewItem = { send(FormAction.Next) },
                            showPlateZoneTypeTemporaryOLdItem = { send(FormAction.Previous) },
                            setPlateA = { send(FormAction.SetPlateA(it)) },
                            setPlateB = { send(FormAction.SetPlateB(it)) },
                            setPlateIranId = { send(FormAction.SetPlateIranId(it)) },
                            setPlateZoneTypeTemporaryOldItemClick = { send(FormAction.SetPlateZoneTypeTemporaryOldItem(it)) },
                            setPlateZoneTypeTemporaryNewItemClick = { send(FormAction.SetPlateZoneTypeTemporaryNewItem(it)) },
                            closeDialog = { send(FormAction.Cancel) },
                            setCharacter = { send(FormAction.SetCharacter(it)) },
                            setCarOwnerName = { send(FormAction.SetCarOwnerName(it)) },
                            setAge = { send(FormAction.SetAge(it)) },
                            setCarOwnerNationalId = { send(FormAction.SetCarOwnerNationalId(it)) },
                            onContinueButtonClick = onContinueClick,
                            setInsuranceDate = { send(FormAction.SetInsuranceDate(it)) },
                            setInspectionDate = { send(FormAction.SetInspectionDate(it)) },
                            insuranceDateDialogClick = { send(FormAction.Back) },
                            inspectionDateDialogClick = { send(FormAction.Open) },
                            acceptClick = { send(FormAction.Dismiss) },
                            cancelClick = { send(FormAction.Submit) },
                            setCarColor = { send(FormAction.SetCarColor(it)) },
                            setCarModel = { send(FormAction.SetCarModel(it)) },
                            showCarColorDialog = { send(FormAction.Save) },
                            showCarModelDialog = { send(FormAction.Clear) },
                            searchCarColorFormPairValue = { value, _, type -> if (type != null) send(FormAction.SearchCarColorFormPairValue(value, type)) },
                        )
                    }
                )
            }
        }
    }

    /**
     * Fixed part lengths for plates. Part A is 5 characters in the zone form and 2 in the normal
     * form. Part B is 3 and the Iran ID is 2.
     */
    companion object {
        const val PLATE_ZONE_PART_A_LENGTH = 5
        const val PLATE_PART_B_LENGTH = 3
        const val PLATE_NORMAL_PART_A_LENGTH = 2
        const val PLATE_IRAN_ID_LENGTH = 2
    }

    /**
     * The screen is itself the ComposeViewConstructor, so this returns this same object.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    /**
     * Empty, because state collection starts and stops with the composition rather than with
     * attach.
     */
    override fun onAttach() {}

    /**
     * Empty, because there are no subscriptions of its own to release on detach.
     */
    override fun onDetach() {}
}
