/*
 * Renders a profile-editing screen in Compose: a collapsing toolbar with a back arrow and a
 * name-and-avatar header, over a body offering personal, vehicle and document edits. The header
 * reads presenterHandler.uiState, and each click is turned into its own ProfileEditUiEvent for
 * presenterHandler, with no other handling here. A full-size column stacked above the scaffold
 * holds three navigator containers named by the companion constants, so child edit screens opened
 * in them cover the choices.
 */
package app.core

import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import me.onebone.toolbar.ScrollStrategy

class EditInfoScreen(
    override val navigatorContainer: NavigatorContainer,
    @JvmField internal val presenterHandler: PresenterHandler<ProfileEditUiState, ProfileEditUiEvent>
): EditUserInformationInteractor.Listener, ComposeViewConstructor {

    /**
     * Names passed with navigatorContainer to Container in View; each names a separate container,
     * so the three values must stay distinct.
     */
    companion object {
        const val Edit_PERSONAL_INFO_CONTAINER = "EditPersonalInfoCONTAINER"
        const val Edit_VEHICLE_INFO_CONTAINER = "EditVehicleInfoCONTAINER"
        const val Edit_DOCUMENT_Info_CONTAINER = "EditDocumentInfoCONTAINER"
    }

    @Composable
    override fun View() {
        // One remembered state is shared by the scaffold, its toolbar shadow and the app bar, so
        // all three follow the same collapse progress.
        val collapsingToolbarState = rememberCollapsingToolbarScaffoldState()
        // Collection follows the lifecycle, so header data updates only while the screen's
        // lifecycle is active.
        val state = presenterHandler.uiState.collectAsStateWithLifecycle()

        BalyTheme(darkTheme = false) {

            // Callbacks are recreated only when the presenter handler changes
            val clickHandler = remember(presenterHandler) { { presenterHandler.handleEvent(ProfileEditUiEvent.ScreenStateG.INSTANCE) } }
            // Mapping: personal info sends ScreenStateG, back sends ScreenStateB, document edit
            // sends ScreenStateF and vehicle edit sends ScreenStateH.
            val goBackClickHandler = remember(presenterHandler) { { presenterHandler.handleEvent(ProfileEditUiEvent.ScreenStateB.INSTANCE) } }
            val documentDataEdit = remember(presenterHandler) { { presenterHandler.handleEvent(ProfileEditUiEvent.ScreenStateF.INSTANCE) } }
            val vehicleDataClicked = remember(presenterHandler) { { presenterHandler.handleEvent(ProfileEditUiEvent.ScreenStateH.INSTANCE) } }

            // Drawn above the edit choices that follow, so the child screen opened in a container shows over them.
            Column(
                modifier = Modifier
                    .fillMaxSize().zIndex(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                )
                {
                    Container(
                        navigatorContainer,
                        Edit_PERSONAL_INFO_CONTAINER,
                        modifier = Modifier.fillMaxSize(),
                    )

                    Container(
                        navigatorContainer,
                        Edit_VEHICLE_INFO_CONTAINER,
                        modifier = Modifier.fillMaxSize(),
                    )

                   Container(
                        navigatorContainer,
                        Edit_DOCUMENT_Info_CONTAINER,
                       modifier = Modifier.fillMaxSize()
                    )

                }
            }

            // Drawn after the container column but below it, because the column's zIndex of 1
            // outranks this scaffold's default of 0.
            CollapsingToolbarScaffold(
                modifier = Modifier.background(color = AppTheme.extraColors.gray02),
                state = collapsingToolbarState,
                scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                toolbarModifier = Modifier.collapsingToolbarShadow(scaffoldState = collapsingToolbarState),
                toolbar = {

                    Column(
                        modifier = Modifier.background(color = AppTheme.extraColors.gray02),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // The title is left empty because the user's name is shown by
                        // titleWithAvatar just below.
                        CollapsingAppbar(
                            state = collapsingToolbarState,
                            title = "",
                            navigationIconClick = goBackClickHandler,
                        )

                        // Before loadHeaderData arrives (null), both names fall back to empty
                        // strings and the avatar URL stays null.
                        titleWithAvatar(
                            firstName = state.value.loadHeaderData?.firstName ?: "",
                            lastName = state.value.loadHeaderData?.lastName ?: "",
                            avatarUrl = state.value.loadHeaderData?.photoUrl,
                        )
                    }
                },
                body = {
                    editUserInformationSection(
                        onPersonalInfoClick = clickHandler,
                        onVehicleInfoClick = vehicleDataClicked,
                        onDocumentInfoClick = documentDataEdit,
                    )
                }
            )
        }
    }

    /**
     * Attach and detach need no work; all state comes from presenterHandler while View is
     * composed.
     */
    override fun onAttach() {
    }

    override fun onDetach() {
    }

    /**
     * The screen builds its own Compose content, so it returns itself as the constructor.
     */
    override val composeViewConstructor: ComposeViewConstructor get() = this
}
