/*
 * Builds a text button that holds, from the start edge, the support icon, a small-padding spacer
 * and the support label, all coloured onBackground. The AnimatedVisibilityScope parameter is never
 * read.
 */
package o

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.ride.R
import app.core.SpacerWidth

/**
 * When hideSupportText is true, Text still composes with an empty string. The icon and spacer stay
 * in the row and only the label vanishes. onClick is handed straight to TextButton.
 */
class SupportIconButtonContent(private val hideSupportText: Boolean, private val onClick: () -> Unit) : @Composable (AnimatedVisibilityScope) -> Unit { @Composable override fun invoke(scope: AnimatedVisibilityScope) { TextButton(onClick = onClick, modifier = Modifier) { Row(modifier = Modifier, horizontalArrangement = Arrangement.Start) { Icon(painter = painterResource(id = R.drawable.ic_support_icon), contentDescription = null, tint = MaterialTheme.colors.onBackground); SpacerWidth(width = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_small)); Text(text = if (hideSupportText) "" else stringResource(id = R.string.bikerSupport), color = MaterialTheme.colors.onBackground) } } } }
