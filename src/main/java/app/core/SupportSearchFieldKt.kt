/*
 * Draws a search bar that only looks like a field: a rounded grey row with a hint text and a
 * search icon, where a tap anywhere inside calls searchFieldClick instead of taking input.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cab.snapp.driver.support.R

@Composable
fun SupportSearchField(searchFieldClick: () -> Unit) {
    // Modifier order matters: the first padding is an outer margin left outside the clipped grey
    // background, the second pads the content inside it, and clickable comes last, so the click
    // target is the area inside both paddings.
    Row(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.margin_medium))
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.radius_small)))
            .background(AppTheme.extraColors.gray02)
            .padding(dimensionResource(id = R.dimen.padding_xsmall))
            .wrapContentHeight()
            .clickable { searchFieldClick.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the hint take all the width the icon leaves, which pushes the icon to
        // the row's end. Its font size comes from a dimension resource converted by getTextSp.
        Text(
            text = stringResource(id = R.string.search_field_text),
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.margin_standard),
                    vertical = 0.dp
                )
                .weight(1f)
                .wrapContentHeight(Alignment.CenterVertically),
            color = AppTheme.extraColors.gray06,
            fontSize = dimensionResource(id = cab.snapp.driver.common.R.dimen.text_size_large).getTextSp(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.caption
        )
        // The content description gives accessibility services a label for the icon.
        Image(
            painter = painterResource(id = R.drawable.ic_search_inputbar),
            contentDescription = stringResource(id = R.string.search_icon),
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.margin_small))
                .size(dimensionResource(id = cab.snapp.driver.common.R.dimen.icon_size_standard))
        )
    }
}
