/*
 * Draws a card that shows a cashable credit amount with its currency label, an optional divider,
 * an optional error message and a bottom row with a settings icon button and a cash-out button.
 * Every optional part is switched on or off by its own Boolean parameter. Both clicks go straight
 * back to the caller through the two lambdas. The card keeps no state, so the caller must pass new
 * flags after a click to change what is shown.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import cab.snapp.driver.financial.R as FinancialR

import app.core.AppTheme
import app.core.AutoResizeText
import app.core.TextSizeRange
import app.core.UiText
import app.core.VionaButton
import app.core.getTextSp

/**
 * Elevation of the shadow under the settings icon button, which is the only place this value is
 * used.
 */
private val shadowElevation = 5.dp

@Composable
fun FinanceCardComponent(
  isVisible: Boolean,
  textCashableCreditAmountTextView: String,
  textCashOutErrorMessageTextView: UiText,
  textCashOutActionButton: UiText,
  onCashOutSettingClicked: () -> Unit,
  onInstantCashOutActionButtonClicked: () -> Unit,
  isCashOutAvailable: Boolean,
  isEnabled: Boolean,
  isLoading: Boolean,
  amountColorRes: Int?,
  rialsColorRes: Int?,
  isInstantCashOutVisible: Boolean,
  isCashOutErrorVisible: Boolean,
  isCashOutActionVisible: Boolean,
  isDividerVisible: Boolean
) {
  // The padding comes before the background, so the rounded background is drawn inside the start,
  // top and end margins. There is no bottom padding here; the spacer at the end of this column
  // gives the card its bottom space.
  Column(
    modifier = Modifier
      .padding(
        start = dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard),
        top = dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard),
        end = dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard)
      )
      .background(
        color = MaterialTheme.colors.background,
        shape = RoundedCornerShape(dimensionResource(cab.snapp.driver.common.R.dimen.custom_card_view_inner_layer_radius))
      )
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top
  ) {
    Row(
      modifier = Modifier.padding(
        top = dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard)
      ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        modifier = Modifier.padding(
          start = dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard),
          top = dimensionResource(cab.snapp.driver.common.R.dimen.padding_xsmall),
          end = dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard)
        ),
        text = stringResource(FinancialR.string.cashable_credit),
        color = AppTheme.extraColors.gray08,
        style = MaterialTheme.typography.h4.copy(
          fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.font_size_medium))
        )
      )
      // The weighted spacer takes all free width, which pushes the amount and currency label to
      // the end of the row. When isVisible is false, the row holds only the title and this spacer.
      Spacer(Modifier.weight(1f))
      if (isVisible) {
        // The amount is always laid out left-to-right
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
          // An explicit fontSize takes precedence over the size in the h4 style. When
          // amountColorRes is null, the theme's inverse color is used; a non-null id is resolved
          // with colorResource instead.
          Text(
            modifier = Modifier.padding(
              top = dimensionResource(cab.snapp.driver.common.R.dimen.padding_xsmall)
            ),
            text = textCashableCreditAmountTextView,
            color = amountColorRes?.let { colorResource(id = it) } ?: AppTheme.extraColors.inverse,
            fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.headline_2_max_text_size)),
            style = MaterialTheme.typography.h4
          )
        }
      }
      // The currency label sits outside the left-to-right provider, so it follows the ambient
      // layout direction. Because the provider wraps only the amount, the position of the label
      // relative to the amount depends on that direction. Its color falls back to gray07 when
      // rialsColorRes is null.
      if (isVisible) {
        Text(
          modifier = Modifier.padding(
            start = dimensionResource(cab.snapp.driver.common.R.dimen.margin_xsmall),
            end = dimensionResource(cab.snapp.driver.common.R.dimen.margin_medium)
          ),
          text = stringResource(FinancialR.string.rials),
          color = rialsColorRes?.let { colorResource(id = it) } ?: AppTheme.extraColors.gray07,
          style = MaterialTheme.typography.caption
        )
      }
    }
    // This gap under the header row is always drawn, whatever the divider and error flags are.
    Spacer(
      modifier = Modifier.height(
        dimensionResource(
          cab.snapp.driver.common.R.dimen.margin_medium
        )
      )
    )
    if (isDividerVisible) {
      Divider(
        modifier = Modifier.padding(
          top = dimensionResource(cab.snapp.driver.common.R.dimen.padding_xsmall)
        ),
        color = AppTheme.extraColors.gray04,
        thickness = dimensionResource(cab.snapp.driver.common.R.dimen.divider_height)
      )
    }
    // The error text is resolved from the UiText only while this flag is true, so the message is
    // not read when it is hidden.
    if (isCashOutErrorVisible) {
      Text(
        modifier = Modifier.padding(
          start = dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard),
          top = dimensionResource(cab.snapp.driver.common.R.dimen.margin_medium),
          end = dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard)
        ),
        text = textCashOutErrorMessageTextView.string(),
        color = AppTheme.extraColors.gray06,
        style = MaterialTheme.typography.caption.copy(
          fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.font_size_large))
        )
      )
    }
    // The row is sized to the minimum intrinsic height of its children, and the settings button
    // and the cash-out button are each fixed to button_min_size. If both visibility flags are
    // false, the row is empty and adds only its top padding.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .padding(
          top = dimensionResource(cab.snapp.driver.common.R.dimen.margin_medium)
        ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      if (isInstantCashOutVisible) {
        // The settings button is enabled by isEnabled, independently of isCashOutAvailable. The
        // clip is applied after the background, so it limits only what is drawn inside the button,
        // such as the icon and the press ripple, and not the background already drawn.
        IconButton(
          modifier = Modifier
            .padding(
              start = dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard)
            )
            .size(dimensionResource(cab.snapp.driver.common.R.dimen.button_min_size))
            .shadow(shadowElevation)
            .background(
              color = AppTheme.extraColors.gray01,
              shape = RoundedCornerShape(
                dimensionResource(
                  cab.snapp.driver.common.R.dimen.instant_cash_out_setting_button_radius
                )
              )
            )
            .clip(
              RoundedCornerShape(dimensionResource(cab.snapp.driver.common.R.dimen.abc_control_corner_material))
            ),
          onClick = onCashOutSettingClicked,
          enabled = isEnabled,
          content = {
            Icon(
              painter = painterResource(FinancialR.drawable.ic_settings_24dp),
              contentDescription = null,
              tint = if (isEnabled) {
                // The tint follows the same isEnabled flag as the button, so a disabled button
                // also shows a dimmed icon.
                MaterialTheme.colors.primary
              } else {
                AppTheme.extraColors.unavailable
              }
            )
          }
        )
      }
      // The cash-out button fills whatever width the settings button leaves. It is enabled by
      // isCashOutAvailable, and isLoading is passed to its loading state. Its padding is
      // horizontal only, so the fixed height is not reduced. The disabled colors replace the
      // default button colors when isCashOutAvailable is false.
      if (isCashOutActionVisible) {
        VionaButton(
          modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(cab.snapp.driver.common.R.dimen.button_min_size))
            .padding(
              start = dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard),
              end = dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard)
            ),
          enabled = isCashOutAvailable,
          loading = isLoading,
          shape = RoundedCornerShape(dimensionResource(cab.snapp.driver.common.R.dimen.radius_xsmall)),
          onClick = onInstantCashOutActionButtonClicked,
          colors = ButtonDefaults.buttonColors(
            disabledBackgroundColor = AppTheme.extraColors.gray01,
            disabledContentColor = AppTheme.extraColors.gray04
          ),
          content = {
            AutoResizeText(
              text = textCashOutActionButton.string(),
              textSizeRange = TextSizeRange(
                min = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.button_min_text_size)),
                max = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.button_max_text_size))
              ),
              style = MaterialTheme.typography.button
            )
          }
        )
      }
    }
    // This bottom spacer lies inside the card background, because the outer column adds no bottom
    // padding of its own.
    Spacer(modifier = Modifier.height(dimensionResource(cab.snapp.driver.common.R.dimen.margin_large)))
  }
}
