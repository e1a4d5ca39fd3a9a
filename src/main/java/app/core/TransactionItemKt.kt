/*
 * Draws one Transaction as a ConstraintLayout row whose pieces are chained off each other. Date,
 * time and amount are chained leftwards from the parent's end, the badge sits at the parent's
 * start, and the description, divider and chevron hang below or beside them. A positive creditor
 * value takes precedence over debtor when the code picks the badge label, badge colours and amount
 * text. A null createdAt or description becomes an empty string, not a missing element.
 */
@file:JvmName("TransactionItemKt")

package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import cab.snapp.driver.support.R

// One transaction row: time, date, amount, increase/decrease badge, description, chevron and divider.
@Composable
fun TransactionItem(transactionItem: Transaction) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // Seven references are created, and each is bound once by a constrainAs below. Links may
        // point at references bound later, such as dividerRef and descriptionRef, because
        // ConstraintLayout resolves all constraints together.
        val (backRef, dividerRef, timeRef, dateRef, amountRef, typeRef, descriptionRef) = createRefs()
        // The time ends at the date's start, so it sits just left of the date. A null createdAt
        // short-circuits both lets and shows "".
        Text(
            text = transactionItem.createdAt?.let { it.getJalaliTime() }?.let { convertToArabicNumber(it) } ?: "",
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.margin_standard),
                top = dimensionResource(id = R.dimen.margin_standard),
                end = dimensionResource(id = R.dimen.margin_standard)
            ).constrainAs(timeRef) {
                top.linkTo(parent.top)
                end.linkTo(dateRef.start)
            },
            color = AppTheme.extraColors.gray07,
            fontSize = getTextSp(dimensionResource(CommonR.dimen.headline_3_max_text_size)),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3
        )
        Text(
            text = transactionItem.createdAt?.let {
                // The outer let has already checked createdAt for null, so the calendar-tool
                // argument comes from the same timestamp. The third argument is passed as false.
                DateFormatter.getDateStringValue(
                    it,
                    transactionItem.createdAt?.let { createdAt -> createdAt.getJalaliDateCalendarTool() },
                    false
                )
            }?.let { convertToArabicNumber(it) } ?: "",
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.margin_standard),
                end = dimensionResource(id = R.dimen.margin_xlarge)
            ).constrainAs(dateRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            color = AppTheme.extraColors.gray07,
            fontSize = getTextSp(dimensionResource(CommonR.dimen.body_1_max_text_size)),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
        // The amount text is emitted only when one side is positive, so zero or negative values on
        // both sides leave amountRef unbound. No other element links to amountRef, so the rest of
        // the layout does not move.
        if (transactionItem.creditor > 0.0 || transactionItem.debtor > 0.0) {
            Text(
                text = if (transactionItem.creditor > 0.0) {
                    // When creditor and debtor are both positive, the creditor text wins. For
                    // example, creditor 5000.0 and debtor 200.0 format the 5000 value followed by
                    // the rials string.
                    formatDouble(transactionItem.creditor) + " " + stringResource(R.string.rials)
                } else if (transactionItem.debtor > 0.0) {
                    formatDouble(transactionItem.debtor) + " " + stringResource(R.string.rials)
                } else {
                    ""
                },
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.margin_xsmall),
                    top = dimensionResource(id = R.dimen.margin_standard)
                ).constrainAs(amountRef) {
                    top.linkTo(parent.top)
                    // The amount ends at the time's start, which makes it the leftmost of the
                    // three top-right texts.
                    end.linkTo(timeRef.start)
                },
                color = if (transactionItem.debtor > 0.0) {
                    AppTheme.extraColors.gray07
                } else if (transactionItem.creditor > 0.0) {
                    AppTheme.extraColors.greenDark
                } else {
                    Color.Unspecified
                },
                fontSize = getTextSp(dimensionResource(CommonR.dimen.body_1_max_text_size)),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1
            )
        }
        // The badge label uses the same creditor-first order as the amount text. When neither side
        // is positive, the label is empty and the colours are Color.Unspecified.
        Text(
            text = if (transactionItem.creditor > 0.0) {
                stringResource(R.string.increase)
            } else if (transactionItem.debtor > 0.0) {
                stringResource(R.string.decrease)
            } else {
                ""
            },
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.margin_standard),
                top = dimensionResource(id = R.dimen.margin_standard)
            ).clip(RoundedCornerShape(dimensionResource(CommonR.dimen.transation_Type_radius))).constrainAs(typeRef) {
                // Only the start is constrained, so the badge has no vertical link. The
                // description's top is anchored to its bottom.
                start.linkTo(parent.start)
            }.background(
                if (transactionItem.creditor > 0.0) {
                    AppTheme.extraColors.green
                } else if (transactionItem.debtor > 0.0) {
                    AppTheme.extraColors.gray01
                } else {
                    Color.Unspecified
                }
            ).padding(
                horizontal = dimensionResource(id = R.dimen.padding_small),
                vertical = dimensionResource(id = R.dimen.padding_xsmall)
            ),
            color = if (transactionItem.creditor > 0.0) {
                // On the green credit badge, the label takes the theme background colour. The
                // debit badge instead pairs gray07 text with a gray01 fill.
                MaterialTheme.colors.background
            } else if (transactionItem.debtor > 0.0) {
                AppTheme.extraColors.gray07
            } else {
                Color.Unspecified
            },
            fontSize = getTextSp(dimensionResource(CommonR.dimen.caption_max_text_size)),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.caption
        )
        Text(
            text = transactionItem.description ?: "",
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.margin_standard),
                top = dimensionResource(id = R.dimen.margin_medium),
                end = dimensionResource(id = R.dimen.margin_standard)
            ).constrainAs(descriptionRef) {
                // The description is placed under the badge and shows "" when it is null. Its
                // bottom in turn anchors the divider.
                top.linkTo(typeRef.bottom)
                start.linkTo(parent.start)
            },
            color = AppTheme.extraColors.gray08,
            fontSize = getTextSp(dimensionResource(CommonR.dimen.caption_max_text_size)),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.caption
        )
        Image(
            painter = painterResource(R.drawable.ic_chevron_left_12dp),
            contentDescription = stringResource(R.string.arrow_back),
            modifier = Modifier.padding(end = dimensionResource(id = R.dimen.margin_small)).constrainAs(backRef) {
                // The chevron's top is linked to the parent and its bottom to the divider's top,
                // so it is centred vertically in the row above the divider. Its end shares the
                // parent end with the date.
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                bottom.linkTo(dividerRef.top)
            }.padding(dimensionResource(R.dimen.padding_small)),
            colorFilter = ColorFilter.tint(AppTheme.extraColors.gray05)
        )
        Divider(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.margin_standard)).constrainAs(dividerRef) {
                // The divider's top is linked only to the description's bottom, which makes the
                // description the last content in the row. The height, width and gray03 background
                // are applied after constrainAs to draw the line itself.
                top.linkTo(descriptionRef.bottom)
            }.height(dimensionResource(CommonR.dimen.divider_height)).fillMaxWidth().background(AppTheme.extraColors.gray03)
        )
    }
}
