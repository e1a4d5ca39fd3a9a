/*
 * Renders a rating report header as a column of white content: a back icon at the top start, a
 * centered label, a rounded tinted pill holding rateText beside a five-star RatingBar, and a
 * centered message. Tapping the icon is the only path back to the caller, through
 * onBackButtonClick. ratingValue seeds a remembered state that the RatingBar reads and that its
 * change callback writes back into, so the shown value is kept in this composable rather than by
 * the caller.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import cab.snapp.driver.common.R
import cab.snapp.driver.rating.R as RatingR

/**
 * Text and icon colours are fixed to white whatever the theme; the Column itself adds only a
 * transparent background.
 */
@Composable
fun RatingReportHeader(
    modifier: Modifier,
    label: String,
    ratingValue: Float,
    rateText: String,
    message: String,
    onBackButtonClick: () -> Unit
) {
    // remember has no key, so ratingValue is read only on first composition; a different
    // ratingValue passed on recomposition is ignored while this state survives, and afterwards
    // only the RatingBar callback changes it.
    val rating = remember { mutableStateOf(ratingValue) }
    Column(
        modifier = modifier.background(Color.Transparent),
        verticalArrangement = Arrangement.Top
    ) {
        // RoundedCornerShape(50) means 50 percent corners, which turns the square icon into a
        // circle. clip comes before clickable, so the press indication is drawn inside that
        // circle, and the outer padding stays outside the touch area.
        Icon(
            modifier =
                Modifier
                    .padding(dimensionResource(id = R.dimen.padding_standard))
                    .size(dimensionResource(id = RatingR.dimen.rating_report_view_icon_height))
                    .align(Alignment.Start)
                    .clip(RoundedCornerShape(50))
                    .clickable(
                        onClick = onBackButtonClick
                    ),
            painter = painterResource(id = RatingR.drawable.ic_back_24dp),
            contentDescription = null,
            tint = Color.White
        )
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = Color.White,
            text = label,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))
        // background is applied before padding, so the padding_xsmall inset sits inside the tinted
        // pill rather than around it; wrapContentSize keeps the pill only as wide as its text and
        // stars.
        Row(
            modifier =
                Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally)
                    .background(
                        colorResource(id = R.color.whiteTransparent4),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.radius_small))
                    )
                    .padding(dimensionResource(R.dimen.padding_xsmall)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.wrapContentSize(),
                color = Color.White,
                text = rateText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_small)))
            // The indicator-style bar shows rating.value across five stars, and the lambda stores
            // any value it reports back into the remembered state.
            RatingBar(
                value = rating.value,
                modifier = Modifier.mirror(),
                config =
                    RatingBarBuilder()
                        .style(RatingStyles.Default)
                        .hideInactiveStars(isHide = false)
                        .activeColor(colorResource(id = RatingR.color.rating_report_rating_active_color))
                        .inactiveColor(colorResource(id = RatingR.color.rating_report_rating_inactive_color))
                        .inactiveBorderColor(Color.Blue)
                        .stepSize(StabilityTags.ParamlessTagB.INSTANCE)
                        .numStars(5)
                        .isIndicator(true)
                        .size(dimensionResource(id = RatingR.dimen.rating_report_rating_size)),
                { rating.value = it }
            ) { }
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))
        // The message is centered like the label and separated from the pill by the same
        // padding_small gap.
        Text(
            modifier = Modifier.wrapContentSize().align(Alignment.CenterHorizontally),
            color = Color.White,
            text = message,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5
        )

    }
}
