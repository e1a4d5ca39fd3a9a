package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/**
 * The driver's name with the phone number under it (ScreenContentLambda4 kind 0). Either may be
 * null, which shows as empty.
 */
@Composable
fun ProfileHeader(name: String?, phone: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_large)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = name.orEmpty(), style = MaterialTheme.typography.h3)
        Text(text = phone.orEmpty(), style = MaterialTheme.typography.body2)
    }
}
