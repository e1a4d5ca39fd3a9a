/*
 * Draws the confirm button of a success dialog as one full-width bold Text on a rounded blue
 * background that calls editOnClick when tapped.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import cab.snapp.driver.common.R

@Composable
fun ButtonSucceedDialog(editOnClick: () -> Unit) {
    // Modifier order matters here: background and height come before clickable, so the whole
    // rounded button area takes taps, and wrapContentSize comes last to centre the text in it.
    // fontSize reuses the dimension's raw dp number as sp, so a resource of 18dp gives 18sp text.
    Text(
        text = stringResource(id = cab.snapp.driver.financial.R.string.confirm),
        modifier = Modifier
            .fillMaxWidth()
            .background(
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius)),
                color = colorResource(cab.snapp.driver.common.R.color.blue)
            )
            .height(dimensionResource(id = R.dimen.button_height))
            .clickable {
                editOnClick.invoke()
            }
            .wrapContentSize(Alignment.Center),
        color = colorResource(cab.snapp.driver.common.R.color.gray01),
        fontSize = dimensionResource(id = R.dimen.text_size_large).value.sp,
        fontWeight = FontWeight.Bold
    )
}
