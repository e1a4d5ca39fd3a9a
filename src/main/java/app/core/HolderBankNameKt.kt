/*
 * Draws a tappable bank selector: a fixed-height column with a gray02 background, holding a row
 * with a bank label and a drop-down arrow, above a 1dp divider. A tap anywhere in the column calls
 * openBankList with true. The label text and both colors depend on uiState.bankName, so a null or
 * empty name styles the label and the arrow as a placeholder.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cab.snapp.driver.financial.R

@Composable
public fun HolderBankName(openBankList: (Boolean) -> Unit, uiState: IbanUiState) {
  // The height comes from the input_height dimension, and only topStart and topEnd are rounded by
  // the button corner radius, so the bottom corners stay square.
  Column(modifier = Modifier
      .height(dimensionResource(id = R.dimen.input_height))
      .background(colorResource(id = cab.snapp.driver.common.R.color.gray02),
          shape = RoundedCornerShape(
              topStart = dimensionResource(id = cab.snapp.driver.common.R.dimen.button_corner_radius),
              topEnd = dimensionResource(id = cab.snapp.driver.common.R.dimen.button_corner_radius))
      )
      .clickable { openBankList.invoke(true) }
  ) {
    // weight(1f) inside the Column gives the row all the height left after the 1dp divider, and
    // CenterVertically centers the label and arrow within that space.
    Row(modifier = Modifier
        .fillMaxWidth()
        .weight(1f)
        .padding(
            horizontal = dimensionResource(
                id = cab.snapp.driver.common.R.dimen.padding_medium)),
        verticalAlignment = Alignment.CenterVertically) {
      // A null or empty bankName shows the bank placeholder in gray04, otherwise the converted
      // name in gray06. The dimension's numeric value is reused as sp, so a 14dp resource gives
      // 14sp.
      Text(
          text = if (uiState.bankName.isNullOrEmpty()) stringResource(
              id = R.string.bank)
          else uiState.bankName.convertToArabicNumber(),
          modifier = Modifier.weight(1f),
          color = colorResource(
              id = if (uiState.bankName.isNullOrEmpty()) cab.snapp.driver.common.R.color.gray04 else cab.snapp.driver.common.R.color.gray06),
          fontSize = dimensionResource(
              id = cab.snapp.driver.common.R.dimen.text_size_medium).value.sp,
      )
      // The arrow has no content description. Its tint is gray04 for a null or empty bankName and
      // gray08 otherwise, following the same placeholder check as the label.
      Icon(
          painterResource(id = cab.snapp.driver.common.R.drawable.ic_arrow_drop_down_24dp),
          contentDescription = null,
          tint = colorResource(
              id = if (uiState.bankName.isNullOrEmpty()) cab.snapp.driver.common.R.color.gray04 else cab.snapp.driver.common.R.color.gray08)
      )
    }
    // A full-width 1dp gray03 line forms the bottom edge of the field.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        color = colorResource(id = cab.snapp.driver.common.R.color.gray03))
  }
}
