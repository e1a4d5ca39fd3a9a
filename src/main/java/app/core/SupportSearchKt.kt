/*
 * Builds three Compose pieces for a support search screen: a search field, a results list and a
 * close icon. SearchTextField keeps its own text and reports each edit to showLoading at once. It
 * passes the term to searchTermTyped only after edits stop for two seconds. The caller is expected
 * to fetch results and pass them, with loading and error flags, into SupportSearchCategoryList.
 * That list draws only when there are results and neither flag is set, and it logs a non-fatal
 * report when two results share an id.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import cab.snapp.driver.common.R
import cab.snapp.driver.common.exceptions.DuplicateItemException
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.support.R as SupportR
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel

import kotlinx.coroutines.delay

@Composable
fun SearchTextField(
  searchTermTyped: (String) -> Unit,
  showKeyboard: MutableState<Boolean>,
  showLoading: (String) -> Unit,
  controller: SoftwareKeyboardController?
) {
  val focusRequester = remember { FocusRequester() }
  val text = remember { mutableStateOf(TextFieldValue("")) }
  // Keyed on a remembered requester, so this runs once when the field enters composition; later
  // changes to showKeyboard do not show or hide the keyboard again.
  LaunchedEffect(focusRequester) {
    if (showKeyboard.value) {
      focusRequester.requestFocus()
      controller?.show()
    } else {
      controller?.hide()
    }
  }
  // The text is held locally, so the caller cannot set or clear it and learns of it only through
  // the two callbacks.
  TextField(
    value = text.value,
    onValueChange = { text.value = it },
    modifier = Modifier
      .padding(top = dimensionResource(id = SupportR.dimen.margin_standard))
      .focusRequester(focusRequester)
      .fillMaxWidth()
      .padding(dimensionResource(id = SupportR.dimen.padding_medium)),
    leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    singleLine = true,
    maxLines = 1,
    colors = TextFieldDefaults.textFieldColors(
      backgroundColor = AppTheme.extraColors.gray02,
      focusedIndicatorColor = AppTheme.extraColors.primary,
      unfocusedIndicatorColor = AppTheme.extraColors.primary,
      cursorColor = AppTheme.extraColors.primary
    ),
    shape = RoundedCornerShape(dimensionResource(R.dimen.radius_small))
  )
  // Restarts on every text change, so the search term is only passed on after typing pauses
  LaunchedEffect(text.value) {
    // This also runs on first composition with empty text, so showLoading("") and, two seconds
    // later, searchTermTyped("") fire before any typing. Typing "a" then "ab" within two seconds
    // cancels the first run during its delay, so showLoading sees both terms but searchTermTyped
    // sees only "ab".
    showLoading(text.value.text)
    delay(2000)
    searchTermTyped(text.value.text)
  }
}

@Composable
fun SupportSearchCategoryList(
  searchCategoryClick: (SupportSubcategory) -> Unit,
  searchResultFetched: List<SupportSubcategory>,
  isLoading: Boolean,
  hasError: Boolean
) {
  // Check for duplicate items
  LaunchedEffect(searchResultFetched) {
    val hashSet: HashSet<Int?> = HashSet()
    // Using List.filter because set.add() returns false if items already exist.
    val noDuplicateFeaturesList = searchResultFetched.filter { hashSet.add(it?.id) }
    // Example: ids 1, 2, 1 filter down to two items against three, so one report is sent. Two null
    // ids also count as a duplicate. The list itself still shows all three items.
    if (noDuplicateFeaturesList.size != searchResultFetched.size) {
      CrashlyticsProviderDelegate.getProviderCrashlytics().logNonFatalException(
        CrashlyticsLevel.ERROR,
        DuplicateItemException("Duplicate item in Support Search Category Unit , SupportSearchCategoryPresenter: 282")
      )
    }
  }
  // Nothing is drawn while loading, on error or for an empty list, so each of those states leaves
  // this area blank.
  if (!isLoading && !hasError && searchResultFetched.isNotEmpty()) {
    // The list state is remembered inside the if, so it is dropped whenever the list is hidden and
    // the list starts at the top again when it returns.
    LazyColumn(
      modifier = Modifier
        .fillMaxSize(),
      state = remember { LazyListState() },
      reverseLayout = false
    ) {
      // Items whose id is null draw nothing.
      items(items = searchResultFetched) { subcategory ->
        subcategory?.id?.let {
          SupportSubCategory(subcategory, searchCategoryClick, false)
        }
      }
    }
  }
}

@Composable
private fun SupportSearchCloseButton(
  modifier: Modifier = Modifier,
  onClick: () -> Unit
) {
  // Padding comes before size and clickable, so the sized, tappable area is the inner icon box,
  // while the unbounded ripple may spread past it.
  Icon(
    painter = painterResource(id = R.drawable.ic_close_black_24dp),
    tint = AppTheme.extraColors.gray08,
    contentDescription = stringResource(id = SupportR.string.close_button),
    modifier = modifier
      .padding(dimensionResource(id = SupportR.dimen.padding_medium))
      .size(dimensionResource(id = SupportR.dimen.close_icon_size))
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(bounded = false),
        onClick = onClick
      )
  )
}
