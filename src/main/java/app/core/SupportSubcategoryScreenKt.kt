/*
 * Renders a support subcategory detail page as one vertical column: a back icon, a heading, the
 * subcategory title, an embedded web page that fills the leftover height, and footers picked from
 * flags in the UI state. Every user action leaves through the callback parameters, and the only
 * state kept here is a remembered interaction source. The caller supplies the web view state and
 * navigator, so it controls what the page loads and how it navigates.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import cab.snapp.driver.support.R
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState

@Composable
public fun SupportSubCategoryDetailScreen(
  uiState: SupportSubcategoryDetailUiState,
  thumbsDownClick: () -> Unit,
  thumbsUpClick: () -> Unit,
  ticketingClick: () -> Unit,
  callSupportClick: () -> Unit,
  webViewState: WebViewState,
  navigator: WebViewNavigator,
  backButtonClick: () -> Unit,
): Unit {
  Column(
    modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background),
    verticalArrangement = Arrangement.Top,
  ) {
    Icon(
      imageVector = Icons.Default.ArrowBack,
      contentDescription = stringResource(R.string.arrow_back),
      modifier = Modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = ripple(bounded = false), onClick = { backButtonClick() }).mirror().padding(dimensionResource(R.dimen.padding_standard)),
      tint = AppTheme.extraColors.inverse,
    )
    Text(text = stringResource(R.string.support), modifier = Modifier.padding(start = dimensionResource(R.dimen.margin_xlarge), bottom = dimensionResource(R.dimen.margin_standard)).fillMaxWidth(), color = AppTheme.extraColors.inverse, fontWeight = FontWeight.Bold, textAlign = TextAlign.Start, style = MaterialTheme.typography.h2)
    val subcategoryTitleFetched = uiState.subcategoryTitleFetched
    // A null fetched title gives a null result here, so the Text below shows an empty string.
    val convertToArabicNumber = subcategoryTitleFetched?.let {
       ArabicNumberConverter.convertToArabicNumber(it)
    }
    Text(text = convertToArabicNumber ?: "", modifier = Modifier.padding(start = dimensionResource(R.dimen.margin_large), top = dimensionResource(R.dimen.margin_xlarge), end = dimensionResource(R.dimen.margin_large), bottom = dimensionResource(R.dimen.margin_standard)).fillMaxWidth(), color = AppTheme.extraColors.gray07, textAlign = TextAlign.Start, overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.body1)
    // Called inside the Column's scope so the web view can take weight and push the footers to the
    // bottom.
    WebViewPage(webViewState, navigator)
    // Feedback footer is shown only when the page is not a call-support page and a feedback state is set
    if (!uiState.setTypeToCallSupport && (uiState.feedbackUseful || uiState.feedbackUseless || uiState.feedbackUndefined)) {
      HelpFooter(uiState, thumbsDownClick, thumbsUpClick)
    }
    // The ticket footer needs setTypeToTicketing and fails only when call-support and nothing are
    // both set too; for example, ticketing true, call-support true and nothing false still shows
    // it.
    if ((!uiState.setTypeToCallSupport || !uiState.setTypeToNothing) && uiState.setTypeToTicketing) {
      TicketFooter(ticketingClick)
    }
    // The call button appears only when call-support is the sole type set; if ticketing is also
    // set, the ticket footer above shows instead.
    if (!uiState.setTypeToTicketing && !uiState.setTypeToNothing && uiState.setTypeToCallSupport) {
      Box(modifier = Modifier.padding(start = dimensionResource(R.dimen.margin_standard), end = dimensionResource(R.dimen.margin_standard), bottom = dimensionResource(R.dimen.margin_standard)).fillMaxWidth()) {
        VionaButton(modifier = Modifier.align(Alignment.Center).fillMaxWidth().height(dimensionResource(R.dimen.snapp_button_height)), onClick = callSupportClick, colors = ButtonDefaults.buttonColors(backgroundColor = AppTheme.extraColors.gray03)) {
          CoreTextView(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.support_call_cento), textColor = AppTheme.extraColors.gray07, style = MaterialTheme.typography.h2)
        }
      }
    }
  }
}

@Composable
public fun ColumnScope.WebViewPage(
  webViewState: WebViewState,
  navigator: WebViewNavigator,
): Unit {
  // The weight of 1f gives the web view whatever height is left after the other column children
  // are measured. JavaScript is switched on in onCreated, once when the underlying view is built.
  WebView(state = webViewState, modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin_standard)).weight(1f), navigator = navigator, onCreated = {
    it.settings.javaScriptEnabled = true
  })
}
