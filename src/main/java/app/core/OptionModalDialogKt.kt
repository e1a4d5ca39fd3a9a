/*
 * Renders an options modal with three toggle rows, for pollution-control, traffic-control and eco
 * offers, all built from one shared row composable. Each row's checked state comes from
 * OptionModalUIState, and taps go to the caller's callbacks, so a switch only moves once the
 * caller supplies a new state. Tapping a row and tapping its switch call the same callback. The
 * pollution row is disabled while traffic-control offers are on, and the eco row is shown only
 * when the service type can be changed.
 */
@file:JvmName("OptionModalDialogKt")
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.R

/**
 * Maps state flags to rows and holds no state of its own, so each callback must lead the caller to
 * pass a new optionModalState before a switch visibly changes.
 */
@Composable
fun OptionModalDialog(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onTraficSwitch: () -> Unit,
    onPopulationSwitch: () -> Unit,
    onDismiss: () -> Unit,
    onEcoClick: () -> Unit,
    optionModalState: OptionModalUIState,
) {
    // Swipe dismissal and explicit dismissal both go to the same onDismiss callback.
    BalyModalDialog(
        modifier = modifier,
        onDismiss = onDismiss,
        onSwipeDismiss = onDismiss,
        visible = visible,
        title = stringResource(id = R.string.offer_options_modal_title),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_medium)),
        ) {
            // The pollution row is locked while traffic-control offers are on:
            // canReceiveTrafficControlOffers set to true gives enabled false, so neither the row
            // click nor the switch responds.
            OptionModalDialogSwitch(
                text = stringResource(id = R.string.offer_options_modal_pollution_entrance),
                icon = painterResource(id = R.drawable.ic_co2_24dp),
                selected = optionModalState.canReceivePollutionControlOffers,
                onSelected = onPopulationSwitch,
                enabled = optionModalState.canReceiveTrafficControlOffers.not(),
            )

            OptionModalDialogSwitch(
                modifier = Modifier.padding(top = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard)),
                text = stringResource(id = R.string.offer_options_modal_traffic_entrance),
                icon = painterResource(id = R.drawable.ic_radar_24dp),
                selected = optionModalState.canReceiveTrafficControlOffers,
                onSelected = onTraficSwitch,
            )

            // Here dismissOnClick decides visibility, so when canChangeServiceType is false the
            // eco row animates out of the column.
            OptionModalDialogSwitch(
                modifier = Modifier.padding(top = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard)),
                text = stringResource(id = R.string.offer_options_modal_eco),
                icon = painterResource(id = R.drawable.ic_eco_24dp),
                selected = optionModalState.canReceiveEcoOffers,
                onSelected = onEcoClick,
                dismissOnClick = optionModalState.canChangeServiceType,
            )
        }
    }
}

/**
 * Reusable toggle row in which dismissOnClick controls whether the row is shown at all, and
 * enabled gates both the row click and the switch.
 */
@Composable
fun OptionModalDialogSwitch(
    modifier: Modifier = Modifier,
    text: String,
    icon: Painter,
    selected: Boolean,
    onSelected: () -> Unit = {},
    enabled: Boolean = true,
    dismissOnClick: Boolean = true,
) {
    val rememberedSelected = remember(selected) { selected }
    // Reset whenever the selected value coming from outside changes
    var isChecked by remember(rememberedSelected) { mutableStateOf(false) }

    AnimatedVisibility(visible = dismissOnClick) {
        // A row click sets the local flag and then calls onSelected, and the click is ignored when
        // enabled is false.
        Row(modifier = modifier.clickable(enabled = enabled) { isChecked = true; onSelected() }, verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = icon,
                contentDescription = null,
                tint = Color.Unspecified,
            )

            SpacerWidth(width = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_small))

            // A weight of 1 lets the label fill the space between the icon and the switch, cut to
            // a single line.
            Text(
                modifier = Modifier.weight(1F),
                text = text,
                maxLines = 1,
                style = MaterialTheme.typography.h5,
            )

            // The switch shows the caller's selected value and ignores the value passed to
            // onCheckedChange, so it only signals a toggle request. Its colours are copied from
            // the app theme's switch palette.
            Switch(checked = selected, onCheckedChange = { onSelected() }, enabled = enabled, colors = AppTheme.components.switch.let {
                SwitchDefaults.colors(
                    checkedThumbColor = it.checkedThumbColor, checkedTrackColor = it.checkedTrackColor,
                    uncheckedThumbColor = it.uncheckedThumbColor, uncheckedTrackColor = it.uncheckedTrackColor,
                )
            })
        }
    }
}
