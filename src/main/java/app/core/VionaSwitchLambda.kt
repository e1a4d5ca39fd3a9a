/*
 * Lays out a single switch centred both ways in a column that fills all available space. The
 * switch is built as an inert example: it is disabled, not loading, has empty side texts and
 * ignores changes. Its thumb colours are taken from the theme's switch track colour entries.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object VionaSwitchLambda : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // NoOpLambda is passed as the change callback, so toggling does nothing, and enable =
            // false keeps the switch from taking input at all.
            VionaSwitch(
                onCheckedChanged = NoOpLambda,
                checkedThumbColor = UikitTheme.components.switch.checkedTrackColor,
                uncheckedThumbColor = UikitTheme.components.switch.uncheckedTrackColor,
                leftText = "",
                rightText = "",
                contentPadding = 16.dp,
                enable = false,
                loading = false
            )
        }
    }
}
