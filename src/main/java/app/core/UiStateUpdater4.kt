package app.core

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Returns a reducer that copies both levels so all other fields keep their values;
 * updateDriverBalance(500) changes only the credit to 500.
 */
fun updateDriverBalance(driverBalance: Int): (DashboardUIState) -> DashboardUIState = {
    it.copy(driverInfoData = it.driverInfoData.copy(credit = driverBalance.toDouble()))
}

// Offset of the given distance to the right and upwards.
fun diagonalOffset(distance: Int): Density.() -> IntOffset = {
    IntOffset(distance, -distance)
}
