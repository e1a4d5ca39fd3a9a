/*
 * Draws the logged-out entry card: a heading, a read-only mobile number field, a hint line and,
 * unless hidden, a language row. The screen takes no phone number itself. Tapping the field calls
 * mobileNumberClick, and tapping the language row calls onChangeLocaleClick, so all navigation
 * stays with the caller. LocaleSelector is a private helper, drawn only when hideLocaleSelector is
 * false. It shows the title of the current locale through ConstraintLayout.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import cab.snapp.driver.auth.R as AuthR
import cab.snapp.driver.common.R

/**
 * Each tap goes out only through the two lambdas. localeSelectorDisabled keeps the language row
 * visible but stops it from responding to taps.
 */
@Composable
internal fun LoggedOutScreen(
    currentLocale: BalyLocale,
    hideLocaleSelector: Boolean,
    mobileNumberClick: () -> Unit,
    onChangeLocaleClick: () -> Unit,
    localeSelectorDisabled: Boolean,
) {

    // This value is remembered across recompositions, and only the field's onValueChange writes to
    // it.
    val mobileNumber = remember { mutableStateOf("") }

    // With two positional sizes, RoundedCornerShape rounds only topStart and topEnd. bottomEnd and
    // bottomStart fall back to their zero defaults, so the card has rounded top corners and square
    // bottom corners. The empty semantics block with mergeDescendants = false leaves each child as
    // its own accessibility node.
    Card(
        modifier = Modifier
            .semantics(mergeDescendants = false) {}.background(Color.Transparent),
        shape = RoundedCornerShape(
            dimensionResource(R.dimen.dialog_base_corner_radius_large),
            dimensionResource(R.dimen.dialog_base_corner_radius_large),
        ),
        backgroundColor = MaterialTheme.colors.background,
    ) {
        // The bottom padding is margin_large rather than margin_standard, which leaves extra room
        // under the last row.
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.margin_standard),
                top = dimensionResource(R.dimen.margin_standard),
                end = dimensionResource(R.dimen.margin_standard),
                bottom = dimensionResource(R.dimen.margin_large),
            ),
            verticalArrangement = Arrangement.Top,
        ) {

            Text(
                text = stringResource(AuthR.string.enter_your_mobile_number),
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.margin_xsmall)),
                color = AppTheme.extraColors.gray08,
                textAlign = TextAlign.Start,
                letterSpacing = getTextSp(dimensionResource(AuthR.dimen.letter_spacing)),
                style = MaterialTheme.typography.h1,
            )

            // This fixed gap separates the heading from the input card.
            Spacer(modifier = Modifier.height(dimensionResource(AuthR.dimen.loggedout_spacer)))

            // The top corners are rounded by radius_xsmall and the bottom corners are zero. With
            // zero elevation the field sits flat on the outer card and casts no shadow.
            Card(
                modifier = Modifier
                    .background(Color.Transparent),
                shape = RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.radius_xsmall),
                    topEnd = dimensionResource(R.dimen.radius_xsmall),
                    bottomEnd = dimensionResource(R.dimen.zero_dp),
                    bottomStart = dimensionResource(R.dimen.zero_dp),
                ),
                backgroundColor = AppTheme.extraColors.gray01,
                elevation = dimensionResource(R.dimen.zero_dp),
            ) {
                // The field gets its own interaction source, and the clickable below uses
                // indication = null. As a result a tap triggers mobileNumberClick without drawing
                // a ripple.
                val mobileNumberInteractionSource = remember { MutableInteractionSource() }
                // Display-only field: it is disabled and opens the mobile number flow on click
                BasicTextField(
                    value = "",
                    onValueChange = {
                        mobileNumber.value = it
                    },
                    singleLine = true,
                    maxLines = 1,
                    modifier = Modifier.testTag("mobileNumber")
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = mobileNumberInteractionSource,
                            indication = null,
                            onClick = mobileNumberClick,
                        )
                        .padding(
                            horizontal = dimensionResource(R.dimen.padding_small),
                            vertical = dimensionResource(R.dimen.padding_standard),
                        ),
                    cursorBrush = Brush.verticalGradient(
                        colors = listOf(
                            MaterialTheme.colors.error,
                        ),
                    ),
                    enabled = false,
                    decorationBox = { innerTextField ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // This empty Box has weight 1f, so it takes all free width in the Row.
                            // That pushes innerTextField to the end edge.
                            Box(modifier = Modifier.weight(1f)) {
                            }
                            // The inner text field must be called exactly once inside the
                            // decoration box for BasicTextField to lay out its text.
                            innerTextField()
                        }
                    },
                )
            }

            // This is a static hint under the field, indented by padding_xsmall from the start
            // edge.
            Text(
                text = stringResource(AuthR.string.number_must_start_with_09),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(
                        start = dimensionResource(R.dimen.padding_xsmall),
                        top = dimensionResource(R.dimen.padding_small),
                    ),
                color = AppTheme.extraColors.gray06,
                fontSize = getTextSp(dimensionResource(AuthR.dimen.text_size)),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.caption,
            )
            // When hideLocaleSelector is true, nothing takes the row's place and the column ends
            // at the hint.
            if (!hideLocaleSelector) {
                // clickable(enabled = !localeSelectorDisabled) still lays the row out at full
                // width. It only turns off tap handling when the selector is disabled.
                LocaleSelector(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !localeSelectorDisabled) { onChangeLocaleClick.invoke() },
                    locale = currentLocale,
                )
            }
        }
    }
}

/**
 * The preview runs under the Arabic locale, which is right-to-left. In that layout start and end
 * constraints mirror, so the label sits at the right edge and the arrow at the left.
 */
@Preview(locale = "ar")
@Composable
internal fun LoggedOutScreenPreview() {
    BalyTheme {}
}

/**
 * The row has three parts. A fixed "language" label sits at the start, an arrow is pinned to the
 * end, and the current locale's title sits just before the arrow. Both texts share size and
 * padding, so the arrow and title line up with the label.
 */
@Composable
private fun LocaleSelector(modifier: Modifier = Modifier, locale: BalyLocale) {
    ConstraintLayout(modifier) {
        // The three references are bound in declaration order: language label, arrow icon, then
        // locale title.
        val (languageTv, arrowIc, languageTitle) = createRefs()
        Text(
            text = stringResource(AuthR.string.language),
            modifier = Modifier
                .constrainAs(languageTv) {
                    // The label anchors the row; the other two items align vertically to this
                    // label rather than to the parent.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }.padding(
                    PaddingValues(
                        horizontal = dimensionResource(R.dimen.padding_standard),
                        vertical = dimensionResource(R.dimen.padding_large),
                    ),
                ),
            fontSize = getTextSp(dimensionResource(R.dimen.headline_3_max_text_size)),
            style = MaterialTheme.typography.h3,
        )
        Icon(
            painter = painterResource(R.drawable.ic_arrow),
            contentDescription = null,
            modifier = Modifier.constrainAs(arrowIc) {
                // Linking both top and bottom to the label centres the arrow vertically on the
                // label's padded height.
                top.linkTo(languageTv.top)
                bottom.linkTo(languageTv.bottom)
                end.linkTo(parent.end)
            }.width(dimensionResource(R.dimen.icon_size_xsmall))
                .height(dimensionResource(R.dimen.icon_size_xsmall)),
            tint = AppTheme.extraColors.inverse,
        )
        // The text comes from locale.titleRes, so passing a different currentLocale changes only
        // this text.
        Text(
            text = stringResource(locale.titleRes),
            modifier = Modifier
                .constrainAs(languageTitle) {
                    // The title's end is linked to the arrow's start, so it grows toward the label
                    // as the text gets longer. Its top and bottom links centre it on the label,
                    // like the arrow.
                    end.linkTo(arrowIc.start)
                    top.linkTo(languageTv.top)
                    bottom.linkTo(languageTv.bottom)
                }.padding(
                    PaddingValues(
                        horizontal = dimensionResource(R.dimen.padding_standard),
                        vertical = dimensionResource(R.dimen.padding_large),
                    ),
                ),
            fontSize = getTextSp(dimensionResource(R.dimen.headline_3_max_text_size)),
            style = MaterialTheme.typography.h3,
        )
    }
}
