package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cab.snapp.driver.R

class FooterPanel(
    private val showLastOrders: Boolean,
    private val onLastOrdersClick: () -> Unit,
    private val showClub: Boolean,
    private val onClubClick: () -> Unit,
    private val textSize: Float,
    private val switchChecked: Boolean,
    private val switchEnabled: Boolean,
    private val onSwitchChanged: () -> Unit,
    private val showSupport: Boolean,
    private val onSupportClick: () -> Unit,
    private val showFooter: Boolean,
    private val anchorOffset: Dp,
    private val backgroundColor: Color,
    private val elevation: Float
) {

    @Composable
    operator fun invoke() {
        ConstraintLayout {
            val (lastOrdersRef, availabilityRef, supportRef, footerBackground) = createRefs()
            if (showLastOrders) {
                DashboardFooterItemComponent(
                    modifier = Modifier.constrainAs(lastOrdersRef) {
                        linkTo(start = parent.start, end = availabilityRef.start)
                        width = Dimension.preferredWrapContent
                    },
                    painter = painterResource(id = R.drawable.ic_last_orders_32dp),
                    text = stringResource(id = R.string.dashboard_drivers_last_orders_button_text),
                    enabled = showLastOrders,
                    onClick = onLastOrdersClick
                )
            }
            if (showClub) {
                DashboardFooterItemComponent(
                    modifier = Modifier.constrainAs(lastOrdersRef) {
                        linkTo(start = parent.start, end = availabilityRef.start)
                        width = Dimension.preferredWrapContent
                    },
                    painter = painterResource(id = R.drawable.ic_incentive_32dp),
                    text = stringResource(id = R.string.dashboard_drivers_club_button_text),
                    enabled = showClub,
                    onClick = onClubClick
                )
            }
            VionaSwitch(
                modifier = Modifier.constrainAs(availabilityRef) {
                    centerTo(parent)
                },
                width = dimensionResource(id = R.dimen.availability_switch_width),
                height = dimensionResource(id = R.dimen.button_min_size),
                text = textSize.dp.textSp,
                trackBackground = MaterialTheme.colors.primary,
                trackBorderColor = AppTheme.extraColors.gray03,
                textOff = stringResource(R.string.availability_switch_off),
                colorOff = AppTheme.extraColors.gray07,
                textOn = stringResource(R.string.availability_switch_on),
                colorOn = Color.White,
                checked = switchChecked,
                enabled = switchEnabled,
                thumbSize = dimensionResource(id = R.dimen.availability_switch_thumb_size),
                padding = dimensionResource(id = R.dimen.margin_small),
                onValueChanged = onSwitchChanged
            )
            DashboardFooterItemComponent(
                modifier = Modifier.constrainAs(supportRef) {
                    linkTo(start = availabilityRef.end, end = parent.end)
                    width = Dimension.preferredWrapContent
                },
                painter = painterResource(id = R.drawable.ic_support_32dp),
                text = stringResource(id = R.string.support),
                enabled = showSupport,
                onClick = onSupportClick
            )

            AnimatedVisibility(
                modifier = Modifier.constrainAs(footerBackground) {
                    start.linkTo(supportRef.start, anchorOffset)
                    top.linkTo(supportRef.top, anchorOffset)
                },
                visible = showFooter
            ) {
                Surface(
                    elevation = dimensionResource(id = R.dimen.elevation_footer),
                    shape = CircleShape,
                    border = BorderStroke(1.dp, MaterialTheme.colors.background)
                ) {
                    Canvas(
                        modifier = Modifier.size(dimensionResource(id = R.dimen.size_unread_badge)),
                        onDraw = {
                            drawCircle(
                                color = backgroundColor,
                                radius = elevation,
                            )
                        }
                    )
                }
            }
        }
    }
}
