/*
 * Draws one full-width row with the localized word for bank plus the given name at the start edge,
 * and the iconResId drawable at the end edge. Both children sit in a single Box and are placed
 * only by align. Because the children overlay rather than share the width, a long name is not
 * shortened to make room for the icon.
 */
@file:JvmName("InformationBankViewKt")

package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun InformationBankView(
    name: String,
    iconResId: Int
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Text(
            modifier = Modifier.align(Alignment.CenterStart),
            text = stringResource(cab.snapp.driver.financial.R.string.bank) + " " + name,
            fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.font_size_extra_large))
        )
        // background comes before size in the chain, so the rounded gray fill covers exactly the
        // standard icon area; the null contentDescription leaves the icon unlabeled for
        // accessibility services.
        Image(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .background(
                    shape = RoundedCornerShape(dimensionResource(id = cab.snapp.driver.financial.R.dimen.corner_radius_small)),
                    color = colorResource(cab.snapp.driver.common.R.color.gray02)
                )
                .size(dimensionResource(cab.snapp.driver.common.R.dimen.icon_size_standard)),
            painter = painterResource(iconResId),
            contentDescription = null,
        )
    }
}
