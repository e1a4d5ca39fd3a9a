/*
 * Shows a plate-type picker through ButtonSheetDialog, with the title, the dismiss listener, an
 * accept action and a list of radio rows. Tapping a row stores its index and label in saveable
 * state. Accepting maps the stored index to a PlateType and passes it to the caller.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R
import cab.snapp.driver.profile.units.carspecs.ui.component.PlateType

/**
 * The selection is remembered outside the show check, so it is kept while the dialog is hidden and
 * the last choice reappears when it reopens.
 */
@Composable
fun PlateTypeDialogView(show: Boolean, onAcceptClickListener: (PlateType) -> Unit, onDisMissClickListener: () -> Unit): Unit {
  // selected item as (index, label)
  val selected = rememberSaveable { mutableStateOf(Pair(-1, "")) }
  if (show) {
    // Accept does nothing until a row is chosen, because index -1 makes getOrNull return null. Row
    // order must match PlateType.values(): tapping the second row stores 1 and accepts
    // PlateType.values()[1].
    ButtonSheetDialog(stringResource(R.string.plate_type), onDisMissClickListener, { PlateType.values().getOrNull(selected.value.first)?.let(onAcceptClickListener) }, @Composable {
      Column(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.background), verticalArrangement = Arrangement.Top) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_standard)))
        PlateConstants.plateTypeItems.forEachIndexed { index: Int, it: FormPairValue ->
          Column(modifier = Modifier.fillMaxWidth().clickable { selected.value = Pair(index, it.value) }, verticalArrangement = Arrangement.Top) {
            // Receives both the row's label and the selected label, so the selected row is
            // identified by comparing labels.
            RadioButtonItemView(it.value, selected.value.second)
            // Dividers go only between rows. With three items, they follow indices 0 and 1.
            if (index != PlateConstants.plateTypeItems.size - 1) {
              Divider(modifier = Modifier.height(1.0.dp), color = AppTheme.extraColors.gray03)
            }
          }
        }
      }
    })
  }
}
