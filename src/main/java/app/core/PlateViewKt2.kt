/*
 * Renders a vehicle's production year and licence plate from a map of string fields.
 * LabelPlateView splits one row into two halves: the year as a key-value item and a PlateView
 * column. PlateView shows a plate title chip, then reads the plate parts from the map by key. It
 * passes them to ChoosePlateView, which picks one of three plate layouts by numeric type. A null
 * map or a missing key gives null parts, which ChoosePlateView turns into empty strings.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.auth.R
import cab.snapp.driver.common.R as CommonR
import java.util.HashMap

/**
 * Both children get weight 1F, so each takes half the row width. A null data map leaves the year
 * value null.
 */
@Composable
fun LabelPlateView(data: HashMap<String, String?>?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        KeyValueItem(
            data = Pair(
                stringResource(id = R.string.singup_confirm_title_vehicle_production_year),
                data?.get("vehicle_production_year")
            ),
            modifier = Modifier
                .weight(
                    1F
                )
        )
        PlateView(
            data = data,
            modifier = Modifier.weight(
                1F
            )
        )
    }
}

@Composable
fun PlateView(
    data: HashMap<String, String?>?,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .padding(start = dimensionResource(CommonR.dimen.margin_xlarge)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Background is applied before padding, so the gray rounded chip also covers the padded
        // area around the title.
        Text(
            modifier = Modifier
                .background(
                    colorResource(id = CommonR.color.gray01),
                    shape = RoundedCornerShape(dimensionResource(id = CommonR.dimen.padding_xsmall))
                )
                .padding(
                    dimensionResource(id = CommonR.dimen.padding_xsmall)
                ),
            text = stringResource(R.string.singup_confirm_title_vehicle_plate),
            color = AppTheme.extraColors.inverse,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = CommonR.dimen.margin_standard)))

        // For plate_type 1 this takes plate_part_b; for any other or missing type it takes
        // plate_iran_id. For example, {plate_type: "1", plate_part_b: "345"} gives "345". A
        // non-numeric plate_type makes toInt throw NumberFormatException.
        val plateB =
            if (data?.get("plate_type") != null && data["plate_type"]
                    ?.toInt() == 1
            ) data["plate_part_b"] else data?.get("plate_iran_id")

        // The value picked above goes in as plateA and plate_part_a goes in as plateB. A missing
        // plate_type becomes -1, which matches no layout, so nothing is drawn.
        ChoosePlateView(
            plateA = plateB,
            plateB = data?.get("plate_part_a"),
            plateC = data?.get("plate_character_vallue"),
            plateD = data?.get("plate_iran_id"),
            type = data?.get("plate_type")?.toInt() ?: "-1".toInt()
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = CommonR.dimen.margin_standard)))
    }
}

/**
 * Draws the plate of [type]: 1 a normal plate (plateA, plateB, character plateC, Iran id plateD),
 * 4 an old free-zone plate (plateB only), 5 a new free-zone plate (plateB and plateD); any other
 * type draws nothing. (Moved here from PlateViewKt.java, its Java copy.)
 */
@Composable
fun ChoosePlateView(plateA: String?, plateB: String?, plateC: String?, plateD: String?, type: Int) {
    Row {
        // Every layout gets the same gray03 color and a zero_dp padding.
        val color = AppTheme.extraColors.gray03
        val padding = dimensionResource(CommonR.dimen.zero_dp)
        // Trace for type 1 with plate_part_a "12", plate_part_b "345", character "B" and Iran id
        // "67": NormalPlateView gets "12", "345", "B", "67". For types 4 and 5, plateB holds
        // plate_part_a, and type 5 also gets plate_iran_id as plateD.
        when (type) {
            4 -> OldPlateView(plateB.orEmpty(), color, padding)
            1 -> NormalPlateView(plateB.orEmpty(), plateA.orEmpty(), plateC.orEmpty(), plateD.orEmpty(), color, padding)
            5 -> NewPlate(plateB.orEmpty(), plateD.orEmpty(), color, padding)
            else -> {}
        }
    }
}
