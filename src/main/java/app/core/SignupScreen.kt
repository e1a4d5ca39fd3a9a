/*
 * Renders a Compose sign-up screen from the presenter's UI state, with a language selector and a
 * container that hosts child screens. A local flag shows a radio-list dialog; picking an item
 * sends OnLanguageChanged and closes the dialog. Tapping the mobile number sends BackToLogin.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.arch2.android.navigation.compose.AnimateType
import cab.snapp.driver.common.R

class SignupScreen(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<LoggedOutUiState, LocaleEvent>
) : LoggedOutPresenter.LoggedOutView, ComposeViewConstructor {

    companion object {
        /**
         * Tag under which the Container below places child screens from navigatorContainer.
         */
        const val SIGNUP_CONTAINER = "SIGNUP_CONTAINER"
    }

    /**
     * Returns itself, so the view and its Compose constructor are one object.
     */
    override val composeViewConstructor: ComposeViewConstructor get() = this

    @Composable
    override fun View() {
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
        // Throws if localeSelectedIndex falls outside supportedLocales.
        val currentLocale = uiState.value.supportedLocales[uiState.value.localeSelectedIndex]
        // The dialog's visibility is kept only in this composition, not in presenter state.
        val alertDialog = remember { mutableStateOf(false) }

        BalyTheme {
            LoggedOutScreen(
                currentLocale = currentLocale,
                hideLocaleSelector = uiState.value.isKurdishDisabled,
                mobileNumberClick = {
                    presenterHandler.handleEvent(LocaleEvent.BackToLogin)
                },
                onChangeLocaleClick = {
                    alertDialog.value = true
                },
                localeSelectorDisabled = false,
            )
            if (alertDialog.value) {
                // Items follow the order of supportedLocales, so the index passed to onValueChange
                // maps back to that locale.
                RadioListDialog(
                    true,
                    items = uiState.value.supportedLocales.map { stringResource(id = it.titleRes) },
                    title = stringResource(R.string.select_language),
                    positiveButtonText = stringResource(R.string.accept),
                    selectedIndex = uiState.value.localeSelectedIndex,
                    onDismiss = {
                        alertDialog.value = false
                    },
                    onValueChange = {
                        presenterHandler.handleEvent(LocaleEvent.OnLanguageChanged(uiState.value.supportedLocales[it]))
                        alertDialog.value = false
                    }
                )
            }
            // Fills the width and takes its height from its content; child screens slide in from
            // the bottom.
            Container(
                navigatorContainer = navigatorContainer,
                containerTag = SIGNUP_CONTAINER,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                animateType = AnimateType.SlideInFromBottom
            )
        }
    }

    override fun onAttach() {

    }

    override fun onDetach() {

    }
}
