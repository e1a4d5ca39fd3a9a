package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import cab.snapp.driver.common.R

/**
 * Colors and icon for one offer kind; read during composition. Kotlin form of OfferStyle.java,
 * whose Composer-taking getters its Kotlin callers (OfferAddressWidget, DetailAddressesLayout)
 * cannot read as composable properties.
 */
sealed interface OfferStyle {
    val backgroundColor: Color @Composable get

    /** Null for the transparent style, which has no icon. */
    val iconPainter: Painter? @Composable get

    val titleColor: Color @Composable get

    object DefaultOfferStyle : OfferStyle {
        override val backgroundColor: Color @Composable get() = colorResource(R.color.yellow)
        override val iconPainter: Painter @Composable get() = painterResource(R.drawable.ic_desired_offer)
        override val titleColor: Color @Composable get() = colorResource(R.color.gray08)
    }

    object IntercityOfferStyle : OfferStyle {
        override val backgroundColor: Color @Composable get() = colorResource(R.color.intercity)
        override val iconPainter: Painter @Composable get() = painterResource(R.drawable.ic_intercity_offer)
        override val titleColor: Color @Composable get() = colorResource(R.color.white)
    }

    object TransparentOfferStyle : OfferStyle {
        override val backgroundColor: Color @Composable get() = colorResource(R.color.transparent)
        override val iconPainter: Painter? @Composable get() = null
        override val titleColor: Color @Composable get() = colorResource(R.color.gray06)
    }
}
