/*
 * Composes the header as a centered column: a row with back at one edge and edit at the other,
 * then a round photo and the name below it. Clicks go straight to the caller's lambdas. The photo
 * is loaded from photoUrl through the Glide-backed image composable.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage

/**
 * Top of the profile screen: back and edit buttons, the driver's photo and name.
 */
@Composable
fun HeaderProfileView(
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    photoUrl: String?,
    nameText: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_large)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SpaceBetween with exactly two children pushes back to the start edge and edit to the end
        // edge. In right-to-left layouts the two swap sides.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = MaterialTheme.colors.onPrimary)
            }
            IconButton(onClick = onEditClick) {
                Icon(Icons.Filled.Edit, contentDescription = null, tint = MaterialTheme.colors.onPrimary)
            }
        }
        // size comes before clip, so the 72 dp square is cut to a circle. The URL is supplied as a
        // lambda that the image composable invokes when it loads.
        GlideImage(
            imageModel = { photoUrl },
            modifier = Modifier
                .size(72.dp)
                .clip(CircleShape)
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_large)))
        // The column draws no background of its own, so this onPrimary text and the onPrimary
        // icons rely on whatever surface the caller places behind them.
        Text(text = nameText, style = MaterialTheme.typography.h3, color = MaterialTheme.colors.onPrimary)
    }
}
