/*
 * Builds the bottom area of a dashboard screen in Jetpack Compose: a constraint layout of floating
 * buttons, a destination slot and an availability tooltip stacked above a fixed-height footer
 * panel, with menu and option dialogs layered in the same bottom-aligned box.
 * DashboardFooterComponent holds no state of its own; every flag and click handler arrives as a
 * parameter and is forwarded, often under a different name, to BottomNavContentContainer and then
 * FooterPanelComponent. The panel and the map padding are shown only while the keyboard is
 * reported closed. The measured footer height flows back to the caller through
 * setFooterPanelHeight after each layout. Most nodes carry a sentryTag naming the composable for
 * Sentry's Compose instrumentation.
 */
package app.core

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import cab.snapp.driver.R
import cab.snapp.driver.views.menu.MenuItemId

import io.sentry.compose.SentryModifier.sentryTag

/**
 * Parameter names do not map straight onto the children. isVisible and isExpanded are passed
 * crosswise to BottomNavContentContainer. showSupportButton arrives there as showLastOrders. The
 * panel's last-orders flag is built from showLastOrders and isOptionModalHidden together. Read the
 * final call in this function before renaming or reordering arguments.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun DashboardFooterComponent(
    modifier: Modifier = Modifier,
    switchOnClick: () -> Unit,
    isExpanded: Boolean,
    isVisible: Boolean,
    onSettingClick: () -> Unit,
    onMyLocationClick: () -> Unit,
    isLoading: Boolean,
    isEnabled: Boolean,
    isSelected: Boolean,
    showLastOrders: Boolean,
    isActive: Boolean,
    onSupportButtonClicked: () -> Unit,
    onIncentiveButtonClicked: () -> Unit,
    onLastOrdersButtonClicked: () -> Unit,
    isMenuVisible: Boolean,
    closeMenu: () -> Unit,
    menuConfigEntity: MenuConfigEntity,
    onMenuItemClick: (MenuItemId) -> Unit,
    showSupportButton: Boolean,
    showOptionModal: Boolean,
    onTrafficSwitchClicked: () -> Unit,
    onPollutionSwitchClicked: () -> Unit,
    onHideOptionModal: () -> Unit,
    optionModalUIState: OptionModalUIState,
    onEcoClick: () -> Unit,
    isOptionModalHidden: Boolean = false,
    onMapComposeContainer: @Composable (Modifier) -> Unit,
    onDesiredDestinationComposeContainer: @Composable () -> Unit,
    setFooterPanelHeight: (Int) -> Unit
) {

    // Used only as the menu button's endGoneMargin, the margin that takes the place of endMargin
    // when desiredDestination is gone.
    val space = dimensionResource(id = R.dimen.offer_options_gone_margin_end)
    val footerPanelSpace = dimensionResource(id = R.dimen.margin_standard)
    // Vertical gap between the settings/location row and whichever element its bottom is linked
    // to.
    val ToolTipSpace = dimensionResource(id = R.dimen.margin_medium)

    // Aligns every child to the bottom centre, so the footer, both dialogs and the panel all build
    // up from the screen's bottom edge, with later children drawn over earlier ones.
    Box(
        modifier = Modifier
            .sentryTag("DashboardFooterComponent")
            .then(modifier.fillMaxSize()),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The bottom padding keeps the constrained content above the panel, which
        // BottomNavContentContainer draws at the same bottom edge with exactly
        // footer_panel_height.
        ConstraintLayout(
            modifier = Modifier
                .sentryTag("DashboardFooterComponent")
                .then(
                    Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .onGloballyPositioned {
                            // Runs after each layout pass with the height in pixels. Because this
                            // modifier sits before the padding, the reported height includes the
                            // footer_panel_height bottom padding.
                            setFooterPanelHeight(it.size.height)
                        }
                        .padding(bottom = dimensionResource(id = R.dimen.footer_panel_height))
                )
        ) {
            // Create references for the composables to constraint
            val (menuButton, desiredDestination, settingAndMyLocationButtonsRow, dashboardButtonsRow) = createRefs()

            // Holds the loading slot and the my-location button, pinned to the right edge with
            // footerPanelSpace.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .sentryTag("DashboardFooterComponent")
                    .then(Modifier.constrainAs(
                        settingAndMyLocationButtonsRow
                    ) {
                        // Conditions are checked in order. While loading, the row sits above the
                        // desired-destination box, which then spans the full width (see its end
                        // link). Otherwise it sits above the tooltip row when enabled, or on the
                        // parent bottom. For example, isLoading=false and isEnabled=true put it
                        // ToolTipSpace above dashboardButtonsRow.
                        bottom.linkTo(
                            if (isLoading) desiredDestination.top
                            else if (isEnabled) dashboardButtonsRow.top
                            else parent.bottom, ToolTipSpace
                        )
                        end.linkTo(parent.end, footerPanelSpace)
                    })

            ) {
                // Shows FooterLambdas.lambda_1 only while isLoading is true, inside the same row
                // as the location button.
                AnimatedVisibility(
                    modifier = Modifier.sentryTag("DashboardFooterComponent"),
                    visible = isLoading,
                    content = FooterLambdas.lambda_1
                )

                // Keyed on isEnabled, so the button animates whenever that flag flips. The content
                // ignores its target state and draws the same button for both values.
                AnimatedContent(
                    modifier = Modifier.sentryTag("DashboardFooterComponent"),
                    targetState = isEnabled, label = ""
                ) {
                    val marginSmall = dimensionResource(id = R.dimen.margin_small)
                    // A circular button of margin_2xlarge size. marginSmall at the bottom
                    // separates it from the element below.
                    FloatingActionButton(
                        onClick = onMyLocationClick,
                        modifier = Modifier
                            .sentryTag("DashboardFooterComponent")
                            .then(
                                Modifier
                                    .padding(
                                        start = dimensionResource(id = R.dimen.margin_xsmall),
                                        bottom = marginSmall
                                    )
                                    .size(dimensionResource(id = R.dimen.margin_2xlarge))
                            ),
                        shape = CircleShape,
                        backgroundColor = MaterialTheme.colors.background,
                        content = FooterLambdas.lambda_2
                    )
                }
            }

            // Settings button, shown only when isSelected. It shares the bottom link of the
            // destination box so the two stay on one line.
            AnimatedVisibility(
                visible = isSelected,
                modifier = Modifier
                    .sentryTag("DashboardFooterComponent")
                    .then(Modifier.constrainAs(
                        menuButton
                    ) {
                        // Follows the same rule as the destination box: above the tooltip row
                        // while isEnabled, otherwise on the parent bottom.
                        bottom.linkTo(
                            if (isEnabled) dashboardButtonsRow.top
                            else parent.bottom
                        )
                        // Bias 0 holds the button at the start margin rather than centring it
                        // between the parent start and the destination box.
                        linkTo(
                            start = parent.start,
                            end = desiredDestination.start,
                            startMargin = footerPanelSpace,
                            endMargin = footerPanelSpace,
                            endGoneMargin = space,
                            bias = 0f
                        )
                        // Lets the button take its natural text width, but shrink if the space
                        // between its constraints is narrower.
                        width = Dimension.preferredWrapContent
                    })
            ) {
                DashboardButtonComponent(
                    modifier = Modifier.sentryTag("DashboardFooterComponent"),
                    onClick = onSettingClick,
                    painter = painterResource(id = R.drawable.ic_settings_24dp),
                    text = stringResource(id = R.string.offer_options_button_text)
                )
            }

            // Container for the desired destination content
            Box(
                modifier = Modifier
                    .sentryTag("DashboardFooterComponent")
                    .then(Modifier.constrainAs(desiredDestination) {
                        // Uses the same bottom rule as the settings button, so both move together
                        // when isEnabled changes.
                        bottom.linkTo(
                            if (isEnabled) dashboardButtonsRow.top
                            else parent.bottom
                        )
                        // While loading, the box stretches to the parent end, because the location
                        // row is then stacked above it. Otherwise it stops at the row's start,
                        // leaving the row beside it on the right.
                        linkTo(
                            start = parent.start,
                            end = if (isLoading) parent.end
                            else settingAndMyLocationButtonsRow.start,
                            startMargin = footerPanelSpace,
                            endMargin = footerPanelSpace,
                            bias = 0f
                        )
                        // fillToConstraints makes the width exactly the span between the start and
                        // end links, minus both margins.
                        width = Dimension.fillToConstraints

                    })
            ) {
                // The caller supplies the destination content. This box only sizes and places it.
                onDesiredDestinationComposeContainer()
            }

            // The tooltip row slides up from below by its own full height when isEnabled turns
            // true and slides back down when it turns false. The settings button, destination box
            // and location row all switch their bottom links to this reference on the same flag.
            AnimatedVisibility(
                visible = isEnabled, modifier = Modifier
                    .sentryTag("DashboardFooterComponent")
                    .then(Modifier.constrainAs(dashboardButtonsRow) {
                        // Anchors the tooltip to the parent bottom, which is footer_panel_height
                        // above the real edge because of the layout's padding.
                        bottom.linkTo(parent.bottom)
                        centerHorizontallyTo(parent)
                    }), enter = slideInVertically { it }, exit = slideOutVertically { it }
            ) {
                // Draws the offline-availability bubble and arrow defined at the end of this
                // document.
                ToolTipComponent()
            }
        }

        // Padded by the full footer height so the menu ends above the panel. animate follows
        // isMenuVisible. The item list is rebuilt from menuConfigEntity on each recomposition,
        // since the call is not wrapped in remember.
        MenuModalDialog(
            modifier = Modifier
                .sentryTag("DashboardFooterComponent")
                .then(Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.footer_panel_height))
                    .fillMaxHeight()), animate = isMenuVisible,
            menuItems = MenuItems.Companion.getMenuListWithConfig(menuConfigEntity),
            onDismiss = closeMenu, onMenuItemClick = onMenuItemClick
        )

        // Padded by only half the footer height, unlike the menu dialog. Its visibility follows
        // showOptionModal, and its switch and dismiss clicks go straight to the caller's handlers.
        OptionModalDialog(
            modifier = Modifier
                .sentryTag("DashboardFooterComponent")
                .then(Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.footer_panel_height) / 2)
                    .fillMaxHeight()
                ),
            visible = showOptionModal,
            onTraficSwitch = onTrafficSwitchClicked,
            onPopulationSwitch = onPollutionSwitchClicked,
            onDismiss = onHideOptionModal,
            onEcoClick = onEcoClick,
            optionModalState = optionModalUIState
        )

        // Here isLoading is true only when showLastOrders is set and isOptionModalHidden is false.
        // For example, showLastOrders=true with the default isOptionModalHidden=false gives true,
        // while isOptionModalHidden=true gives false. isEnabled simply mirrors
        // isOptionModalHidden.
        BottomNavContentContainer(
            modifier = Modifier.sentryTag("DashboardFooterComponent"),
            mapContent = onMapComposeContainer,
            isExpanded = isVisible,
            isVisible = isExpanded,
            onSwitchClick = switchOnClick,
            isLoading = showLastOrders && !isOptionModalHidden,
            isEnabled = isOptionModalHidden,
            isSelected = isActive,
            onSupportButtonClick = onSupportButtonClicked,
            onIncentiveButtonClick = onIncentiveButtonClicked,
            onLastOrdersButtonClick = onLastOrdersButtonClicked,
            showLastOrders = showSupportButton
        )
    }
}

/**
 * Preview entry that wraps FooterLambdas.lambda_7 in the app theme.
 */
@Preview
@Composable
private fun DashboardFooterPreview(){
    BalyTheme(content = FooterLambdas.lambda_7)
}

/**
 * The BoxScope receiver lets the panel call align(BottomCenter) inside the caller's Box. The flags
 * are renamed again on the way to FooterPanelComponent: isSelected goes to isEnabled, and
 * isEnabled goes to isSelected.
 */
@Composable
private fun BoxScope.BottomNavContentContainer(
    modifier: Modifier = Modifier,
    mapContent: @Composable (Modifier) -> Unit,
    isExpanded: Boolean,
    isVisible: Boolean,
    onSwitchClick: () -> Unit,
    isLoading: Boolean,
    isEnabled: Boolean,
    isSelected: Boolean,
    onSupportButtonClick: () -> Unit,
    onIncentiveButtonClick: () -> Unit,
    onLastOrdersButtonClick: () -> Unit,
    showLastOrders: Boolean
) {

    // A single keyboard flag drives both the map modifier and whether the panel exists, so the two
    // change together.
    val keyboardClosed = isKeyboardClosed()

    // The map receives a modifier built by conditional from the same keyboard flag, with the
    // FooterPanelPadding block supplied as its receiver lambda.
    mapContent(Modifier.conditional(keyboardClosed.value, { with(FooterPanelPadding) { this@conditional() } }))

    // While the keyboard is open, the panel is left out of composition entirely rather than
    // hidden.
    if (keyboardClosed.value) {
        //Bottom Panel
        FooterPanelComponent(
            modifier = Modifier
                .sentryTag("ChildContainerAndBottomNavigation")
                .then(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                ),
            isExpanded = isExpanded,
            isVisible = isVisible,
            onClick = onSwitchClick,
            isEnabled = isSelected,
            isLoading = isLoading,
            isSelected = isEnabled,
            onSupportClick = onSupportButtonClick,
            onClubClick = onIncentiveButtonClick,
            onLastOrdersClick = onLastOrdersButtonClick,
            showLastOrders = showLastOrders
        )
    }
}

/**
 * A pill-shaped extended FAB with an optional icon. When isVisible is true, the label becomes
 * empty, the icon is dropped, and FooterLambdas.lambda_4 is shown over the button. enabled only
 * picks colours; onClick is passed through in both cases.
 */
@Composable
private fun DashboardButtonComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    painter: Painter?,
    text: String,
    enabled: Boolean = true,
    enabledColor: Color = MaterialTheme.colors.primary,
    enabledBackground: Color = MaterialTheme.colors.background,
    disabledColor: Color = ExtraColorsTheme.extraColors.gray05,
    disabledBackground: Color = MaterialTheme.colors.background,
    iconColor: Color = MaterialTheme.colors.primary,
    isVisible: Boolean = false,
) {
    // With the defaults, enabled=false gives gray05 text on the theme background, and enabled=true
    // gives primary on the same background.
    val color = if (enabled) enabledColor else disabledColor
    val backgroundColor = if (enabled) enabledBackground else disabledBackground
    // The Box centres the button and the overlay, so lambda_4 sits on top of the FAB. The caller's
    // modifier gets extra top and bottom margins.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .sentryTag("DashboardButtonComponent")
            .then(modifier.padding(top = dimensionResource(id = R.dimen.margin_small), bottom = dimensionResource(id = R.dimen.margin_standard)))
    ) {
        ExtendedFloatingActionButton(
            onClick = onClick,
            modifier = Modifier
                .sentryTag("DashboardButtonComponent")
                .then(Modifier.heightIn(min = dimensionResource(id = R.dimen.button_min_size))),
            shape = CircleShape,
            backgroundColor = backgroundColor,
            contentColor = color,
            text = {
                Text(
                    text = if (isVisible) "" else text,
                    color = color,
                    modifier = Modifier.sentryTag("DashboardButtonComponent"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            },
            icon = {
                if (!isVisible) {
                    // A null painter leaves the icon slot empty, giving a text-only button.
                    painter?.let {
                        Icon(it, null, tint = iconColor)
                    }
                }
            }
        )
        // Drawn after the FAB in the same Box, so it appears over the button while isVisible is
        // true.
        AnimatedVisibility(
            modifier = Modifier.sentryTag("DashboardButtonComponent"),
            visible = isVisible,
            content = FooterLambdas.lambda_4
        )
    }
}

// Java-callable as FooterIconButton (IconButtonLambda restarts it under that name); without it the
// JVM name holds a hyphen for the Color parameter.
@Composable
@JvmName("FooterIconButton")
internal fun DashboardFooterItemComponent(
    modifier: Modifier = Modifier,
    painter: Painter,
    text: String,
    contentDescription: String = "",
    color: Color = ExtraColorsTheme.extraColors.gray07,
    enabled: Boolean,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // gray05 serves as the disabled tint, the same grey DashboardButtonComponent uses by default
    // when disabled.
    val selectedColor = ExtraColorsTheme.extraColors.gray05
    // Recomputed only when color or enabled changes. For example, enabled=false yields gray05
    // whatever color is passed in.
    val colorSelected = remember(color, enabled) {
        if (enabled) color else selectedColor
    }
    // The whole column is the touch target, at least button_min_size wide. The ripple is unbounded
    // with radius_circle, so it can spread past the item. Clicks are ignored while enabled is
    // false.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier
            .sentryTag("DashboardFooterItemComponent")
            .then(
                modifier
                    .fillMaxHeight()
                    .widthIn(min = dimensionResource(R.dimen.button_min_size))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(
                            bounded = false,
                            radius = dimensionResource(id = R.dimen.radius_circle)
                        ),
                        onClick = onClick,
                        enabled = enabled,
                    )
            )
    ) {
        // The icon is tinted with the same chosen colour as the label, so both grey out together.
        Image(
            modifier = Modifier
                .sentryTag("DashboardFooterItemComponent")
                .then(
                    Modifier
                        .padding(vertical = dimensionResource(id = R.dimen.margin_xxsmall))
                        .height(dimensionResource(id = R.dimen.driver_info_rating_holder_height))
                ),
            painter = painter, contentDescription = contentDescription,
            colorFilter = ColorFilter.tint(colorSelected)
        )
        // The label is single-line and ellipsised, so long translations cannot grow the
        // fixed-height panel.
        Text(
            text = text,
            modifier = Modifier.sentryTag("DashboardFooterItemComponent"),
            color = colorSelected,
            style = MaterialTheme.typography.body2,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Builds the fixed-height footer surface and passes every flag, under the names listed inside it,
 * to FooterPanel.
 */
@Composable
private fun FooterPanelComponent(
    modifier: Modifier,
    isExpanded: Boolean,
    isVisible: Boolean,
    onClick: () -> Unit,
    isEnabled: Boolean,
    isLoading: Boolean,
    isSelected: Boolean,
    onSupportClick: () -> Unit,
    onClubClick: () -> Unit,
    onLastOrdersClick: () -> Unit,
    showLastOrders: Boolean,
) {
    // The red badge colour reaches FooterPanel as its backgroundColor argument.
    val badgeColor = ExtraColorsTheme.extraColors.red
    val itemSpacing = dimensionResource(id = R.dimen.margin_xsmall)
    // radius_small is converted to pixels with sizePx and handed to FooterPanel as its elevation
    // argument.
    val badgeRadiusPx = dimensionResource(id = R.dimen.radius_small).sizePx()
    // Density is read here so the text-size choice below can compare its scale factor.
    val density = LocalDensity.current
    val defaultTextSize = dimensionResource(id = R.dimen.default_text_size)
    val minTextSize = dimensionResource(id = R.dimen.headline_1_min_text_size)
    // Chosen once from the screen density on first composition
    val buttonTextSize = remember {
        // For example, a density of 1.0 or 1.5 picks default_text_size, while 2.0 or 3.0 picks
        // headline_1_min_text_size. remember has no keys, so a later density change keeps the
        // first pick.
        if (density.density <= 1.5) defaultTextSize else minTextSize
    }
    val panelOverlayHeight = dimensionResource(id = R.dimen.footer_panel_shadow_height)
    val panelBackgroundColor = MaterialTheme.colors.background
    val shadowOffsetY = dimensionResource(id = R.dimen.footer_offset_y_shadow)
    val shadowBlurRadius = dimensionResource(id = R.dimen.footer_blur_radius_shadow)
    // The custom shadow is applied before the fixed height, and footer_panel_height matches the
    // bottom padding used by the footer and the menu. FooterPanel(...) returns a value that the
    // trailing () invokes at once, emitting the panel inside this Surface. textSize gets the raw
    // dp number through .value.
    Surface(
        modifier = Modifier
            .sentryTag("FooterPanelComponent")
            .then(
                modifier
                    .customShadow(
                        color = colorResource(id = R.color.shadow5),
                        offsetY = shadowOffsetY,
                        blurRadius = shadowBlurRadius
                    )
                    .height(dimensionResource(id = R.dimen.footer_panel_height))
            ),
        color = panelBackgroundColor,
        elevation = panelOverlayHeight,
    ) {
        // isExpanded is the switch state and isVisible its loading; isEnabled shows the club,
        // isLoading the last orders, showLastOrders the support item and isSelected its badge.
        FooterPanel(
            switchChecked = isExpanded,
            switchEnabled = !isVisible,
            onSwitchChanged = onClick,
            textSize = buttonTextSize.value,
            showClub = isEnabled,
            showLastOrders = isLoading,
            showFooter = isSelected,
            onSupportClick = onSupportClick,
            onClubClick = onClubClick,
            onLastOrdersClick = onLastOrdersClick,
            showSupport = showLastOrders,
            anchorOffset = itemSpacing,
            backgroundColor = badgeColor,
            elevation = badgeRadiusPx
        )()
    }
}

/**
 * A tooltip bubble: a rounded, primary-coloured label with a down arrow beneath it, centred
 * horizontally in a column.
 */
@Composable
internal fun ToolTipComponent() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Clipping before the background gives the fill fully rounded ends. The padding and height
        // then size the area inside that shape.
        Box(
            modifier = Modifier
                .sentryTag("ToolTipComponent")
                .then(
                    Modifier
                        .clip(CircleShape)
                        .background(MaterialTheme.colors.primary)
                        .padding(horizontal = dimensionResource(id = R.dimen.tooltip_side_padding))
                        .height(dimensionResource(id = R.dimen.tooltip_height))
                )
        ) {
            // White text centred in the bubble, shown on the primary background.
            Text(
                stringResource(R.string.availability_offline_tooltip),
                modifier = Modifier
                    .sentryTag("ToolTipComponent")
                    .then(Modifier.align(Alignment.Center)),
                color = Color.White
            )
        }
        // The arrow is decorative, so its content description is null and screen readers skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier.sentryTag("ToolTipComponent")
        )
    }
}
