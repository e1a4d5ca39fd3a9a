package app.core

import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import cab.snapp.driver.common.R

/**
 * Round my-location button (Kotlin copy of MyLocationViewKt.java, whose calls to Compose's mangled
 * names cannot compile in Java): background-coloured, primary icon, margin_2xlarge in size.
 */
@Composable
fun MyLocationView(modifier: Modifier, onMyLocationClicked: () -> Unit) {
    FloatingActionButton(
        onClick = onMyLocationClicked,
        modifier = modifier.size(dimensionResource(R.dimen.margin_2xlarge)),
        backgroundColor = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.primary,
    ) {
        Icon(painter = painterResource(id = R.drawable.ic_my_location_24), contentDescription = null)
    }
}
