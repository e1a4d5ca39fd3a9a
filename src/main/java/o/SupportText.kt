package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.ride.R

/** Label of the support button: the biker support line when [isBikerSupport] is set, else the plain support label. */
@Composable
fun getSupportText(isBikerSupport: Boolean): String =
    stringResource(id = if (isBikerSupport) R.string.bikerSupport else R.string.support)
