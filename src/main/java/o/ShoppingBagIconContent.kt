/*
 * Draws the shopping bag drawable as a decorative icon, centred in the Box of the held BoxScope,
 * sized to the common standard icon dimension and tinted bluePrimaryVariant.
 */
package o

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.core.AppTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import cab.snapp.driver.ride.R

/**
 * The scope is stored so that invoke can call the Box-only align modifier.
 */
class ShoppingBagIconContent(private val boxScope: BoxScope) : @Composable () -> Unit { @Composable override fun invoke() { Icon(painter = painterResource(R.drawable.shopping_bag), contentDescription = null, modifier = with(boxScope) { Modifier.align(alignment = Alignment.Center) }.size(dimensionResource(cab.snapp.driver.common.R.dimen.icon_size_standard)), tint = AppTheme.extraColors.bluePrimaryVariant) } }
