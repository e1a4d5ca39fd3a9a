/*
 * Renders the support category search screen in Compose. It collects uiState from presenterHandler
 * with lifecycle awareness and turns user actions into SearchCategoryState events sent through
 * handleEvent. The search column is laid out in a Box, with a navigation Container for subcategory
 * details stacked over it. Content draws the close button, search field, result list, empty-result
 * text and loading dots from one uiState snapshot, while View owns the keyboard controller and
 * focus state it passes down. An error snackbar shows while showErrorMessage is set and sends
 * DismissToast once it is shown.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cab.snapp.arch2.android.navigation.compose.AnimateType
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.support.R
import app.core.SnackbarStyles.ErrorSnackbarStyle
import app.core.AppTheme.extraColors

/**
 * Acts as both the presenter's view and its own ComposeViewConstructor, so the presenter drives it
 * only through presenterHandler.
 */
class SupportSearchScreen constructor(
  override val navigatorContainer: NavigatorContainer,
  private val presenterHandler: PresenterHandler<SupportSearchCategoryUiState, SearchCategoryState>
) : SupportSearchCategoryPresenter.SupportSearchCategoryView, ComposeViewConstructor
{
  override val composeViewConstructor: ComposeViewConstructor
    get() = this

  @Composable
  override fun View()
  {
    BalyTheme {
      val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
      // Starts true and is handed to SearchTextField as showKeyboard; remember keeps its value
      // across recompositions.
      val focusState = remember { mutableStateOf(true) }
      val keyboardController = LocalSoftwareKeyboardController.current
      // Keyed on presenterHandler, so the lambda is rebuilt only when the handler changes, and it
      // keeps the keyboardController captured when it was built.
      val onClose: () -> Unit = remember(presenterHandler) {
        {
          keyboardController?.hide()
          presenterHandler.handleEvent(SearchCategoryState.CloseClicked)
        }
      }
      // The snackbar calls this from onShown, so the presenter is told to clear the error as soon
      // as the message appears.
      val onErrorMessageDismissed: () -> Unit = remember(presenterHandler) {
        { presenterHandler.handleEvent(SearchCategoryState.DismissToast) }
      }
      val onSubcategoryClick: (SupportSubcategory) -> Unit = remember(presenterHandler) {
        { presenterHandler.handleEvent(SearchCategoryState.ItemClicked(it)) }
      }
      // Each text change reports Loading with the current text, while submitting reports
      // SearchTermTyped; SearchTextField receives these as showLoading and searchTermTyped.
      val onQueryChange: (String) -> Unit = remember(presenterHandler) {
        { presenterHandler.handleEvent(SearchCategoryState.Loading(it)) }
      }
      val onSearchSubmit: (String) -> Unit = remember(presenterHandler) {
        { presenterHandler.handleEvent(SearchCategoryState.SearchTermTyped(it)) }
      }
      Box(
        modifier = Modifier
          .fillMaxSize()
          .background(MaterialTheme.colors.background)
      ) {
        // Content is placed before Container inside the Box, so the detail container draws on top
        // of the search content.
        Content(
          onClose = onClose,
          onQueryChange = onQueryChange,
          focusState = focusState,
          onSearchSubmit = onSearchSubmit,
          keyboardController = keyboardController,
          onSubcategoryClick = onSubcategoryClick,
          uiState = uiState.value
        )
        // Detail screens pushed under SUPPORT_SUB_CATEGORY_DETAIL_CONTAINER fill the screen and
        // slide in from the bottom.
        Container(
          navigatorContainer = navigatorContainer,
          containerTag = SUPPORT_SUB_CATEGORY_DETAIL_CONTAINER,
          modifier = Modifier.fillMaxSize(),
          animateType = AnimateType.SlideInFromBottom
        )
      }
      /**Error Message*/
      if (uiState.value.showErrorMessage) SnackbarInApp(
        message = stringResource(id = R.string.error),
        snackbarStyle = ErrorSnackbarStyle,
        withDismissAction = true,
        onShown = { onErrorMessageDismissed() }
      )
    }
  }

  // Holds no state of its own: everything shown comes from the uiState and callbacks that View
  // passes in.
  @Suppress("INLINE_FROM_HIGHER_PLATFORM")
  @Composable
  fun Content(
    onClose: () -> Unit,
    onQueryChange: (String) -> Unit,
    focusState: MutableState<Boolean>,
    onSearchSubmit: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    onSubcategoryClick: (SupportSubcategory) -> Unit,
    uiState: SupportSearchCategoryUiState
  )
  {
    Column(
      modifier = Modifier.background(color = MaterialTheme.colors.background),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    )
    {
      CloseButton(onClick = onClose)
      SearchTextField(
        searchTermTyped = onSearchSubmit,
        showKeyboard = focusState,
        showLoading = onQueryChange,
        controller = keyboardController
      )
      // searchResultFetched is force-unwrapped, so uiState must carry a non-null result whenever
      // this screen composes, or the call throws.
      SupportSearchCategoryList(
        searchCategoryClick = onSubcategoryClick,
        searchResultFetched = uiState.searchResultFetched!!,
        isLoading = uiState.showLoading,
        hasError = uiState.showErrorMessage
      )
      /**Not found message*/
      if (uiState.fetchEmptyList) Text(
        modifier = Modifier.padding(
          start = dimensionResource(id = R.dimen.margin_standard),
          top = dimensionResource(id = R.dimen.margin_large),
          end = dimensionResource(id = R.dimen.margin_standard),
          bottom = 0.dp
        ),
        text = stringResource(id = R.string.support_search_category_empty_text),
        color = extraColors.gray06,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.caption
      )
      /**Loading*/
      if (uiState.showLoading) Row(
        modifier = Modifier
          .padding(
            start = dimensionResource(id = R.dimen.margin_3xlarge),
            top = dimensionResource(id = R.dimen.margin_4xlarge),
            end = dimensionResource(id = R.dimen.margin_3xlarge),
            bottom = 0.dp
          )
          .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) { DotsLoading(color = extraColors.primary) }
    }
  }

  // No work is done on attach or detach.
  override fun onAttach() = Unit
  override fun onDetach() = Unit

  companion object
  {
    // Tag naming the navigation container that hosts subcategory detail screens.
    const val SUPPORT_SUB_CATEGORY_DETAIL_CONTAINER = "SUPPORT_SUB_CATEGORY_DETAIL_CONTAINER"
  }
}
