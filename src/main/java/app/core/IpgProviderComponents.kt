/*
 * Draws one row for a top-up payment gateway provider, with its icon, its title and, when the
 * provider is disabled, an unavailable label. The provider's isEnabled flag drives every visual
 * branch: background colour, click handling, icon alpha and title colour. Selection state is not
 * held here; the caller passes selected and handles onClick, which is attached only for enabled
 * providers.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.financial.R

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * In this file, the row background for an enabled provider that is selected.
 */
val selectedColor = Color(231832370)

/**
 * In this file, the row background for an enabled provider that is not selected.
 */
val unselectedColor = Color(4293322470L)

/**
 * In this file, the row background for a provider that is not enabled.
 */
val unavailableColor = Color(2162616038L)

@Composable
fun TopUpIpgProviderComponent(
    modifier: Modifier = Modifier,
    ipgProvider: IpgProvider,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The clickable modifier sits only in the enabled branch, so a disabled row ignores taps. The
    // background comes before padding, so the colour also fills the padded area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .conditional(
                condition = ipgProvider.isEnabled,
                ifTrue = {
                    paymentBackground(selected)
                        .clickable { onClick() }
                },
                ifFalse = {
                    unavailablePaymentBackground()
                }
            )
            .padding(dimensionResource(cab.snapp.driver.common.R.dimen.padding_small)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PaymentIcon(ipgProvider.icon, ipgProvider.isEnabled)
        PaymentTitle(ipgProvider.title, ipgProvider.isEnabled)
        // The weighted Spacer takes the free width, which pushes the unavailable label to the end
        // of the row.
        if (ipgProvider.isEnabled.not()) {
            Spacer(Modifier.weight(1f))
            UnavailableText()
        }
    }
}

@Composable
private fun UnavailableText() {
    Text(
        text = stringResource(R.string.payment_ipg_unavailable),
        modifier = Modifier.padding(
            horizontal = dimensionResource(cab.snapp.driver.common.R.dimen.margin_small)
        ),
        color = AppTheme.extraColors.unavailable,
        fontSize = dimensionResource(cab.snapp.driver.common.R.dimen.text_size_medium).getTextSp()
    )
}

/**
 * Picks the selected or unselected fill; unavailable rows never reach this path.
 */
private fun Modifier.paymentBackground(selected: Boolean): Modifier = composed {
    if (selected) selectedPaymentBackground() else unselectedPaymentBackground()
}

private fun Modifier.selectedPaymentBackground(): Modifier = composed {
    background(selectedColor)
}

private fun Modifier.unavailablePaymentBackground(): Modifier = composed {
    background(unavailableColor)
}

private fun Modifier.unselectedPaymentBackground(): Modifier = composed {
    background(unselectedColor)
}

@Composable
private fun PaymentIcon(icon: String?, isEnable: Boolean) {
    // Dims the icon of a disabled provider so it matches the greyed title.
    val alpha = if (isEnable) ContentAlpha.high else ContentAlpha.disabled
    // The icon is loaded from the provider's icon string; if that load fails, the credit card
    // drawable is shown in its place.
    GlideImage(
        imageModel = { icon },
        modifier = Modifier
            .padding(start = dimensionResource(cab.snapp.driver.common.R.dimen.margin_xsmall))
            .size(dimensionResource(app.galdeto.compose_uikit.R.dimen.default_icon_size)),
        imageOptions = ImageOptions(
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            alpha = alpha
        ),
        previewPlaceholder = R.drawable.ic_credit_card_payment,
        failure = {
            Image(
                painter = painterResource(R.drawable.ic_credit_card_payment),
                contentDescription = null
            )
        }
    )
}

@Composable
private fun PaymentTitle(title: String, isEnable: Boolean) {
    Text(
        text = title,
        modifier = Modifier.padding(
            start = dimensionResource(cab.snapp.driver.common.R.dimen.margin_small)
        ),
        color = if (isEnable) {
            // Enabled titles use the inverse colour, and disabled titles share the unavailable
            // colour with the label.
            AppTheme.extraColors.inverse
        } else {
            AppTheme.extraColors.unavailable
        },
        fontSize = dimensionResource(cab.snapp.driver.common.R.dimen.text_size_medium).getTextSp()
    )
}
