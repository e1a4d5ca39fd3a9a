/*
 * Renders a card number as four centred, masked groups in a single row, so only the first six and
 * last four digits are shown. The row is forced left-to-right so the digit groups keep their order
 * in right-to-left locales. Each group is drawn through the RowScope helper, which gives every
 * group an equal share of the row's width.
 */
@file:JvmName("CardInformationKt")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import cab.snapp.driver.common.R
import cab.snapp.driver.financial.R as FinancialR

@Composable
fun CardInformationView(cardNumber: String) {
	CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.height(dimensionResource(FinancialR.dimen.card_information_height)),
			horizontalArrangement = Arrangement.Center,
			verticalAlignment = Alignment.CenterVertically,
		) {
			// An empty number leaves the row blank. Any other value needs at least 16 characters
			// for the substring calls. For example, "6037991234567890" shows as "6037", "99**",
			// "****" and "7890".
			if (cardNumber.isNotEmpty()) {
				boldText(cardNumber.substring(0, 4))
				Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_small)))
				// Characters 4 and 5 stay visible, and two asterisks fill out the group.
				boldText(cardNumber.substring(4, 6) + "**")
				Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_small)))
				boldText("*".repeat(4))
				Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_small)))
				boldText(cardNumber.substring(12, 16))
			}
		}
	}
}

/**
 * Weight 1f gives each call an equal slice of the row, and wrapContentSize centres the text within
 * that slice.
 */
@Composable
fun RowScope.boldText(text: String) {
	Text(
		text = text,
		modifier = Modifier
			.weight(1f)
			.fillMaxWidth()
			.wrapContentSize(Alignment.Center),
		color = colorResource(R.color.gray08),
		fontSize = getTextSp(dimensionResource(R.dimen.text_size_large)),
		fontWeight = FontWeight.Bold,
	)
}
