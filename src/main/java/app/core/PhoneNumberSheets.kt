/*
 * Builds a bottom-anchored dialog for phone number content: a header with the title and close
 * icon, the caller's content, a divider and a close button. Every dismiss path (the back press
 * request, the header icons and the button) calls the same dismissMissErrorDialog callback, so the
 * caller decides when the dialog stops showing. When isError is true, the header also shows a
 * failure icon before the title, and that icon closes the dialog as well.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.galdeto.compose_uikit.utils.CustomDialogPosition
import cab.snapp.driver.common.R

/**
 * Dismissing on outside taps is disabled and the platform default width is turned off, so only
 * back presses and the explicit close controls reach dismissMissErrorDialog, and width is left to
 * the Column's modifiers.
 */
@Composable
fun PhoneNumberButtonSheetDialog(
  title: String,
  dismissMissErrorDialog: () -> Unit,
  content: @Composable () -> Unit,
  isError: Boolean = false
) =
  Dialog(
    onDismissRequest = dismissMissErrorDialog,
    properties =
      DialogProperties(
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false,
      )
  ) {
    // Only the top corners are rounded, matching a sheet placed with dialogPosition BOTTOM against
    // the lower edge.
    Column(
      modifier =
        customDialogModifier(
          modifier = Modifier,
          dialogPosition = CustomDialogPosition.BOTTOM
        )
          .background(
            color = MaterialTheme.colors.background,
            shape =
              RoundedCornerShape(
                topStart = dimensionResource(R.dimen.default_corner_radius),
                topEnd = dimensionResource(R.dimen.default_corner_radius)
              )
          )
          .fillMaxWidth()
          .padding(horizontal = dimensionResource(R.dimen.margin_standard))
    ) {
      Spacer(Modifier.height(dimensionResource(R.dimen.margin_large)))
      HeaderView(title, isError, dismissMissErrorDialog)
      Spacer(Modifier.height(dimensionResource(R.dimen.margin_large)))
      // weight with fill = false lets content take only the height it needs, yet caps it at the
      // space left after the other children, so tall content cannot push the divider and close
      // button off screen.
      Box(modifier = Modifier.fillMaxWidth().weight(1f, fill = false)) { content() }
      Spacer(Modifier.height(dimensionResource(R.dimen.margin_standard)))
      Divider(
        modifier =
          Modifier.height(dimensionResource(R.dimen.divider_height))
            .background(color = AppTheme.extraColors.gray03)
      )
      Spacer(Modifier.height(dimensionResource(R.dimen.margin_standard)))

      // The close button uses the same callback as the header icons, so every close control
      // behaves identically.
      VionaButton(
        modifier = Modifier.height(dimensionResource(R.dimen.button_height)),
        onClick = dismissMissErrorDialog,
        colors = ButtonDefaults.buttonColors(AppTheme.extraColors.gray02),
      ) {
        Text(text = stringResource(id = R.string.close))
      }
      addSpacer(
        modifier = Modifier,
        height = dimensionResource(R.dimen.margin_large)
      )
    }
  }

/**
 * Lays out an optional error icon, the title taking the remaining width, and a close icon fixed at
 * the end of the row.
 */
@Composable
private fun HeaderView(
  title: String,
  isError: Boolean,
  onClose: () -> Unit,
) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Center
  ) {
    // The error icon is also clickable and closes the dialog; the small spacer keeps it from
    // touching the title.
    if (isError) {
      Icon(
        painter = painterResource(id = cab.snapp.driver.profile.R.drawable.ic_unsuccess_fill_32dp),
        contentDescription = null,
        modifier = Modifier.clip(CircleShape).clickable { onClose() },
        tint = Color.Unspecified,
      )
      Spacer(Modifier.width(dimensionResource(R.dimen.padding_small)))
    }
    // weight(1f) gives the title all width between the icons, keeping the close icon pinned to the
    // end, while wrapContentSize places the text at the start.
    Text(
      text = title,
      modifier =
        Modifier.fillMaxWidth().wrapContentSize(Alignment.CenterStart).weight(1f),
      textAlign = TextAlign.Start,
      color = AppTheme.extraColors.inverse,
      style = MaterialTheme.typography.h3
    )
    // clip(CircleShape) comes before clickable so the touch ripple stays circular.
    Icon(
      painter = painterResource(id = R.drawable.ic_close_circle_24dp),
      contentDescription = null,
      modifier = Modifier.clip(CircleShape).clickable { onClose() },
      tint = AppTheme.extraColors.gray07
    )
  }
}
