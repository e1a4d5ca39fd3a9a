/*
 * Lays out a ride's route as a vertical stack of rows in a ConstraintLayout: the origin, the first
 * destination and an optional second destination, each drawn by NextRideAddressItem with an icon,
 * a title and an address. Vertical dash lines join the icons. Each row sits below the previous one
 * because every address's top is linked to the previous address's bottom, and each icon and title
 * is centred vertically on its row. The three private helpers share one rule that finds the ride's
 * last destination from the extra-destination option and the index. They style only that row for
 * intercity or desired rides; the other rows get the default icon and colours.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.ride.R
import cab.snapp.driver.ride.models.entities.ride.BaseRide

@Composable
internal fun NextRideAddresses(
    modifier: Modifier = Modifier,
    ride: BaseRide,
    originAddressString: String,
    firstDestinationAddressString: String,
    secondDestinationAddressString: String? = null
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // All thirteen references are created up front; when no second address is given, the
        // second-destination references stay unconstrained and unused.
        val (
            originIcon, originTitle, originAddress,
            firstDashLine,
            firstDestinationIcon, firstDestinationTitle, firstDestinationAddress, firstDestinationContainer,
            secondDashLine,
            secondDestinationIcon, secondDestinationTitle, secondDestinationAddress, secondDestinationContainer
        ) = createRefs()

        // The margin separates the rows and the gap between title and address, while the padding
        // offsets the icons from the parent start and from their titles.
        val margin = dimensionResource(id = CommonR.dimen.margin_standard)
        val padding = dimensionResource(id = CommonR.dimen.padding_small)

        NextRideAddressItem(
            modifier = Modifier.constrainAs(originIcon) {
                // The origin icon is centred vertically on its title and shares its start edge
                // with the first destination icon, so all icons line up in one column at the
                // parent start plus padding.
                linkTo(originTitle.top, originTitle.bottom)
                start.linkTo(firstDestinationIcon.start)
            },
            titleModifier = Modifier.constrainAs(originTitle) {
                linkTo(originAddress.top, originAddress.bottom)
                start.linkTo(originIcon.end, padding)
            },
            addressModifier = Modifier.constrainAs(originAddress) {
                // The address starts a margin after its title's end, and bias 0 keeps it against
                // that start; preferredWrapContent lets long text wrap within the space left
                // before the parent end.
                linkTo(originTitle.end, parent.end, startMargin = margin, bias = 0f)
                width = Dimension.preferredWrapContent
            },
            textColor = ExtraColorsTheme.extraColors.gray06,
            image = painterResource(id = R.drawable.bg_origin),
            title = stringResource(id = R.string.origin),
            address = originAddressString
        )

        // The dash line is centred on the icon column and stretches from the bottom of the origin
        // icon to the top of the first destination icon, so its length follows the gap between the
        // rows.
        DashLineVertical(modifier = Modifier.constrainAs(ref = firstDashLine) {
            centerHorizontallyTo(originIcon)
            linkTo(originIcon.bottom, firstDestinationIcon.top)
            height = Dimension.fillToConstraints
        })

        NextRideAddressItem(
            modifier = Modifier.constrainAs(firstDestinationIcon) {
                linkTo(firstDestinationTitle.top, firstDestinationTitle.bottom)
                start.linkTo(parent.start, padding)
            },
            titleModifier = Modifier
                .constrainAs(firstDestinationTitle) {
                    linkTo(firstDestinationAddress.top, firstDestinationAddress.bottom)
                    start.linkTo(firstDestinationIcon.end, padding)
                }
                .padding(end = padding),
            addressModifier = Modifier.constrainAs(firstDestinationAddress) {
                // This pushes the row below the origin address by one margin; the origin row has
                // no top link, so it sits at the top of the layout.
                top.linkTo(originAddress.bottom, margin)
                linkTo(firstDestinationTitle.end, parent.end, startMargin = margin, bias = 0f)
                width = Dimension.preferredWrapContent
            },
            backgroundModifier = Modifier.constrainAs(firstDestinationContainer) {
                // The container spans from the parent start to the title's end and matches the
                // title's height, so its colour fills behind the icon and the title but not behind
                // the address.
                linkTo(parent.start, firstDestinationTitle.end)
                linkTo(firstDestinationTitle.top, firstDestinationTitle.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            image = destinationIconPainter(
                ride = ride,
                index = 1 // because first destination
            ),
            title = stringResource(id = R.string.destination), // this item should be always destination
            address = firstDestinationAddressString,
            backgroundColor = destinationBackgroundColor(ride = ride, index = 1),
            textColor = titleOfDestinationColor(ride = ride, index = 1)
        )

        // The second dash line and row appear only for a non-null string; an empty string still
        // produces a row.
        secondDestinationAddressString?.let { secondDestinationAddressNotNull ->

            DashLineVertical(
                modifier = Modifier.constrainAs(secondDashLine) {
                    centerHorizontallyTo(originIcon)
                    linkTo(firstDestinationIcon.bottom, secondDestinationIcon.top)
                    height = Dimension.fillToConstraints
                }
            )
            NextRideAddressItem(
                modifier = Modifier.constrainAs(secondDestinationIcon) {
                    linkTo(secondDestinationTitle.top, secondDestinationTitle.bottom)
                    start.linkTo(firstDestinationIcon.start)
                },
                titleModifier = Modifier
                    .constrainAs(secondDestinationTitle) {
                        linkTo(
                            secondDestinationAddress.top,
                            secondDestinationAddress.bottom
                        )
                        start.linkTo(
                            secondDestinationIcon.end,
                            padding
                        )
                    }
                    .padding(end = padding),
                addressModifier = Modifier.constrainAs(secondDestinationAddress) {
                    // This chains the row below the first destination's address by one margin, the
                    // same way the first destination follows the origin.
                    top.linkTo(firstDestinationAddress.bottom, margin)
                    linkTo(secondDestinationTitle.end, parent.end, startMargin = margin, bias = 0f)
                    width = Dimension.preferredWrapContent
                },
                backgroundModifier = Modifier.constrainAs(secondDestinationContainer) {
                    linkTo(
                        parent.start,
                        secondDestinationTitle.end
                    )
                    linkTo(
                        secondDestinationTitle.top,
                        secondDestinationTitle.bottom
                    )
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                backgroundColor = destinationBackgroundColor(ride = ride, index = 2),
                textColor = titleOfDestinationColor(ride = ride, index = 2),
                image = destinationIconPainter(
                    ride = ride,
                    index = 2 // because second destination
                ),
                title = stringResource(id = R.string.destination),
                address = secondDestinationAddressNotNull
            )
        }
    }
}

@Composable
internal fun defaultDestinationPainter(index: Int): Painter {
    // Index 1 gets the first-destination drawable; any other value, including 0 or 3, gets the
    // second one.
    return when (index) {
        1 -> painterResource(id = R.drawable.bg_destination1)
        else -> painterResource(id = R.drawable.bg_destination2)
    }
}

@Composable
private fun destinationBackgroundColor(ride: BaseRide, index: Int): Color {

    val extraDestinationAddress = ride.snappDriverRideOptions?.extraDestination
    // false only for the last destination (the second one when an extra destination exists)
    val shouldReturnTransparent = (extraDestinationAddress == null || index != 2)
        && (extraDestinationAddress != null || index != 1)

    // Example: an intercity ride with an extra destination at index 2 gives a false flag, so the
    // row gets the intercity colour. At index 1 the flag is true and the code falls through to the
    // desired check, which yields transparent in both branches.
    if (ride.isIntercity && shouldReturnTransparent.not())
        return ExtraColorsTheme.extraColors.intercity
    // For non-intercity rides, only desired rides colour their last row yellow; every other row
    // stays transparent.
    return when (ride.isDesired) {
        true -> when {
            shouldReturnTransparent -> Color.Transparent
            else -> ExtraColorsTheme.extraColors.yellow
        }

        else -> Color.Transparent
    }
}

@Composable
private fun destinationIconPainter(ride: BaseRide, index: Int): Painter {

    val extraDestinationAddress = ride.snappDriverRideOptions?.extraDestination
    val shouldReturnDefaultDestinationIcon = (extraDestinationAddress == null || index != 2)
        && (extraDestinationAddress != null || index != 1)

    // Intercity is checked first, so a ride that is both intercity and desired shows the intercity
    // offer icon on its last row, not the desired one.
    if (ride.isIntercity)
        return when (shouldReturnDefaultDestinationIcon) {
            true -> defaultDestinationPainter(index)
            else -> painterResource(id = R.drawable.ic_intercity_offer)
        }
    // Example: a desired ride with no extra destination at index 1 gives a false flag and shows
    // the desired offer icon; at index 2 the flag is true and the row shows bg_destination2.
    return when (ride.isDesired) {
        true -> when (shouldReturnDefaultDestinationIcon) {
            true -> defaultDestinationPainter(index)
            else -> painterResource(id = R.drawable.ic_desired_offer)
        }

        else -> defaultDestinationPainter(index)
    }
}

@Composable
private fun titleOfDestinationColor(ride: BaseRide, index: Int): Color {
    // On an intercity ride, the last row returns white text, paired with the intercity background
    // that destinationBackgroundColor sets for the same row.
    if (ride.isIntercity) {

        val extraDestinationAddress = ride.snappDriverRideOptions?.extraDestination
        val shouldReturnWhite = (extraDestinationAddress == null || index != 2)
            && (extraDestinationAddress != null || index != 1)

        if (shouldReturnWhite.not())
            return Color.White
    }

    val extraDestinationAddress = ride.snappDriverRideOptions?.extraDestination
    val shouldReturnGray06 = (extraDestinationAddress == null || index != 2)
        && (extraDestinationAddress != null || index != 1)

    // Intercity rows other than the last also land here. Desired rides use gray08 on the last row
    // and gray06 elsewhere, and non-desired rides always use gray06.
    return when {
        ride.isDesired && shouldReturnGray06 -> ExtraColorsTheme.extraColors.gray06
        ride.isDesired -> ExtraColorsTheme.extraColors.gray08
        else -> ExtraColorsTheme.extraColors.gray06
    }
}
