/*
 * Renders the certificate-info signup step in Compose and turns user actions into SignupEvent
 * values for the presenter. View collects the presenter's uiState and keeps the three field texts
 * in local remembered state. It rebuilds the form list whenever any of those texts changes. The
 * body column receives the UI state and the change callbacks; the toolbar's back icon sends Reset,
 * and the next action validates the form before sending OnContinueClicks. onAttach and onDetach
 * are empty, so all work happens inside composition.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.auth.R
import cab.snapp.driver.common.R as commonR
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ExperimentalToolbarApi
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

class CertificateInfoScreen(override val navigatorContainer: NavigatorContainer, @JvmField internal val presenterHandler: StatefulPresenter<CertificateInfoUiState, SignupEvent>) : CertificateInfoUnit.CertificateInfoView, ComposeViewConstructor {

    /**
     * The class serves as both the unit's view and its own compose view constructor, so this
     * getter returns the instance itself.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    override fun onAttach() {}

    override fun onDetach() {}

    @OptIn(ExperimentalToolbarApi::class)
    @Composable
    override fun View() {
        // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so
        // the screen does not react to presenter updates in the background.
        val uiState by presenterHandler.uiState.collectAsStateWithLifecycle()
        val collapsingToolbarScaffoldState = rememberCollapsingToolbarScaffoldState()
        // The texts start empty and persist across recompositions via remember, but not across
        // configuration changes, since rememberSaveable is not used.
        val state1 = remember { mutableStateOf("") }
        val state2 = remember { mutableStateOf("") }
        val state3 = remember { mutableStateOf("") }
        val context = LocalContext.current
        // Keyed on all three texts, so editing any field, for example the second changing from ""
        // to "a", produces a new list; recompositions with unchanged texts reuse the cached one.
        val formList = remember(state1.value, state2.value, state3.value) {
            createCertificateInfoFormList(state1.value, state2.value, state3.value, context)
        }
        // These lambdas are remembered without keys, so their identity stays stable across
        // recompositions; each write to its MutableState triggers recomposition and the formList
        // recompute above.
        val onFirstFieldChanged: (String) -> Unit = remember { { text: String -> state1.value = text } }
        val onSecondFieldChanged: (String) -> Unit = remember { { text: String -> state2.value = text } }
        val onThirdFieldChanged: (String) -> Unit = remember { { text: String -> state3.value = text } }
        // Back navigation is not handled here directly; it sends Reset and leaves the outcome to
        // the presenter.
        val onBackClick: () -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(SignupEvent.Reset) } }
        // checkInputs reports each field's index as invalid or valid; the unit shows or clears
        // that field's error.
        val visibleIndexChange: (Int) -> Unit =
            remember(presenterHandler) { { index: Int -> presenterHandler.handleEvent(SignupEvent.IndexVisibleError(index)) } }
        val clearIndexChange: (Int) -> Unit =
            remember(presenterHandler) { { index: Int -> presenterHandler.handleEvent(SignupEvent.IndexClearError(index)) } }
        // Keyed on formList so the click validates the latest values; only a fully valid form is
        // submitted.
        val onNextClick: () -> Unit = remember(formList, presenterHandler) {
            {
                if (checkInputs(formList, visibleIndexChange, clearIndexChange)) {
                    presenterHandler.handleEvent(SignupEvent.OnContinueClicks(formList))
                }
            }
        }

        BalyTheme {
            Surface(modifier = Modifier
                .fillMaxSize()
                .background(color = AppTheme.extraColors.gray02)) {
                // ExitUntilCollapsed shrinks the toolbar as the body scrolls up until the toolbar
                // reaches its collapsed height, where it stays pinned. The shadow modifier reads
                // the same scaffold state, so it follows the collapse.
                CollapsingToolbarScaffold(modifier = Modifier.background(MaterialTheme.colors.background), state = collapsingToolbarScaffoldState, scrollStrategy = ScrollStrategy.ExitUntilCollapsed, toolbarModifier = Modifier.collapsingToolbarShadow(collapsingToolbarScaffoldState), toolbar = {
                    CollapsingAppbar( title = stringResource(id = R.string.signup_certificate_info_title),
                        state = collapsingToolbarScaffoldState,
                        navigationIconClick = onBackClick,
                        content = { renderStepTitle() })
                }, body = {
                    CertificateInfoColumn(uiState, onNextClick, onFirstFieldChanged, onSecondFieldChanged, onThirdFieldChanged)
                })
            }
        }
    }

    @Composable
    fun renderStepTitle() {
        // The step indicator is one start-aligned row of three caption texts, the second tinted
        // primary, followed by a circular badge for the fourth string.
        Row(horizontalArrangement = Arrangement.Start, modifier = Modifier.padding(top = dimensionResource(id = commonR.dimen.margin_standard), end = dimensionResource(id = commonR.dimen.margin_standard))) {
            Text(modifier = Modifier.padding(end = dimensionResource(id = commonR.dimen.margin_xsmall)),
                text = stringResource(id = R.string.signup_step_title_first_part),
                style = MaterialTheme.typography.caption)
            Text(modifier = Modifier.padding(end = dimensionResource(id = commonR.dimen.margin_xsmall)),
                text = stringResource(id = R.string.signup_step_title_first_part_value_2),
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.primary)
            Text(modifier = Modifier.padding(end = dimensionResource(id = commonR.dimen.margin_xsmall)),
                text = stringResource(id = R.string.signup_step_title_third_part),
                style = MaterialTheme.typography.caption)
            // The size and the circular background are applied before padding, so the circle fills
            // the whole fixed square and the padding only offsets the text inside it; the top
            // inset is padding_2xsmall while the other sides use padding_xsmall.
            Text(modifier = Modifier
                .size(dimensionResource(id = R.dimen.signup_steps_count_background_size))
                .background(MaterialTheme.colors.primary, CircleShape)
                .padding(start = dimensionResource(id = commonR.dimen.padding_xsmall), top = dimensionResource(
                    id = commonR.dimen.padding_2xsmall), end = dimensionResource(id = commonR.dimen.padding_xsmall), bottom = dimensionResource(
                    id = commonR.dimen.padding_xsmall)),
                fontWeight = FontWeight.SemiBold,
                color = AppTheme.extraColors.inverse,
                text = stringResource(id = R.string.signup_step_title_first_part_value_4),
                style = MaterialTheme.typography.caption,
                textAlign = TextAlign.Center
            )
        }
    }
}
