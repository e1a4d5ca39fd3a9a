/*
 * Shared Compose widgets and one bitmap helper: a full-width primary button labelled from a string
 * resource, a snackbar that appears only when a message is present, a tooltip made of a flipped
 * arrow over a rounded, primary-colored caption, and a function that paints a drawable into a new
 * bitmap. The composables keep no state of their own. The caller holds the snackbar message and
 * passes a reset callback that is handed to the snackbar as onShown.
 */
package app.core

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.galdeto.compose_uikit.components.snackbar.VionaSnackbarDuration
import cab.snapp.driver.performancereport.R

/**
 * The caller's modifier is applied first, so anything it adds wraps the medium-margin padding and
 * the full-width box around the button.
 */
@Composable
fun ButtonNext(modifier: Modifier = Modifier, @StringRes textRes:Int, onButtonClick: () -> Unit) {
    Box(modifier = modifier
        .padding(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_medium))
        .fillMaxWidth()) {
        // The button fills the padded box's width at a fixed height from the button_height
        // dimension, and the Row centers the label vertically inside it.
        VionaButton(modifier = Modifier
            .align(Alignment.Center)
            .fillMaxWidth()
            .height(dimensionResource(id = cab.snapp.driver.common.R.dimen.button_height))
        , onClick = onButtonClick, colors = AppTheme.components.button
            .primary()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(id = textRes))
            }
        }
    }
}

@Composable
fun CheckShowToast(msg: String?, resetShowMessage: () -> Unit) {
    // A null message composes nothing; a non-null one produces a short snackbar for as long as the
    // caller keeps passing it.
    msg?.let {

        SnackbarInApp(
            message = msg,
            duration = VionaSnackbarDuration.Short,
            onShown = resetShowMessage,
        )
    }
}

@Composable
fun ToolTipComponent(modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The arrow drawable is rotated 180 degrees, and its uneven start and end padding shifts
        // it off the column's center line.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = dimensionResource(cab.snapp.driver.common.R.dimen.margin_2xlarge),
                    end = dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard)
                )
                .rotate(180f)
        )

        // Clip comes before background so the fill follows the rounded corners, and the padding
        // comes after it so the padded area is filled too.
        Box(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(dimensionResource(cab.snapp.driver.common.R.dimen.radius_xsmall))
                )
                .background(MaterialTheme.colors.primary)
                .padding(horizontal = dimensionResource(cab.snapp.driver.common.R.dimen.radius_small))
                .wrapContentHeight()

        ) {
            Text(
                text = stringResource(id = R.string.show_rating_tooltip),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        start = dimensionResource(cab.snapp.driver.common.R.dimen.padding_2xsmall),
                        top = dimensionResource(cab.snapp.driver.common.R.dimen.padding_xsmall),
                        end = dimensionResource(cab.snapp.driver.common.R.dimen.padding_2xsmall),
                        bottom = dimensionResource(cab.snapp.driver.common.R.dimen.padding_xsmall)
                    ),
                color = Color.White,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * The lint suppression covers the Resources.getDrawable call below.
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun getAvatarBitmap(res: Resources, width: Int, height: Int): Bitmap? {
    // Any exception yields null instead of a bitmap; for example, a width or height of 0 makes
    // createBitmap throw, so the result is null.
    return try {
        // ARGB_8888 uses 4 bytes per pixel, so a 96 by 96 request allocates 36,864 bytes.
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val drawable = res.getDrawable(R.drawable.ph_circle, null)
        // The bounds match the bitmap size, so the drawable is scaled to cover the whole bitmap,
        // e.g. 96 by 96.
        drawable.setBounds(/* left = */ 0, /* top = */ 0, /* right = */ width, /* bottom = */ height)
        drawable.draw(canvas)
        bitmap
    } catch (e: Exception) {
        null
    }
}
